/*
 * Holds the label, text color and click handler for a popup button; all three are fixed at
 * construction.
 */
package com.by.aidog.baselibrary.widget.popup;

import android.view.View;

public class PopBtn {
    public final int color;
    public final String tag;
    final View.OnClickListener onClickListener;

    public PopBtn(String tag, View.OnClickListener onClickListener) {
        this.tag = tag;
        this.onClickListener = onClickListener;
        // A color of 0 means that no color was given.
        this.color = 0;
    }

    public PopBtn(String tag, int color, View.OnClickListener onClickListener) {
        this.color = color;
        this.tag = tag;
        this.onClickListener = onClickListener;
    }

}
