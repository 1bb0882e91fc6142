/*
 * Value holding one popup button's label, click listener and text color.
 */
package com.lanvidor.library.widget.popup;

import android.view.View;

public class PopBtn {
    public final String tag;
    final View.OnClickListener onClickListener;
    /**
     * 0 means no color chosen; the button view then uses the theme's accent color.
     */
    public final int color;

    public PopBtn(String tag, View.OnClickListener onClickListener) {
        this.tag = tag;
        this.onClickListener = onClickListener;
        this.color = 0;
    }

    public PopBtn(String tag, int color, View.OnClickListener onClickListener) {
        this.tag = tag;
        this.color = color;
        this.onClickListener = onClickListener;
    }
}
