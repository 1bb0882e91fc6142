/*
 * Share action that the base comment factory delegates to when one is set.
 */
package com.by.aidog.baselibrary.widget.comment.factory;

public interface OnShareFunctionListener {
    void share();
}
