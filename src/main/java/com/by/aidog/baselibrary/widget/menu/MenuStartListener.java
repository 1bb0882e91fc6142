/*
 * Single-method callback interface with no arguments and no result.
 */
package com.by.aidog.baselibrary.widget.menu;

public interface MenuStartListener {

    /***
     * resume 时调用
     */
    void OnResume();
}
