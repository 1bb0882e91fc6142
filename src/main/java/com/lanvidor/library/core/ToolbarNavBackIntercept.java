/*
 * Hook run just before the toolbar navigation button triggers a back press.
 */
package com.lanvidor.library.core;

public interface ToolbarNavBackIntercept {
    void toolbarNavBack();
}
