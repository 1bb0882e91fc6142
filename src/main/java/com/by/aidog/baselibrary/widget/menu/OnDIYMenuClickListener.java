/*
 * Contract for registering a callback that receives the tapped MenuItem.
 */
package com.by.aidog.baselibrary.widget.menu;

import android.view.MenuItem;

public interface OnDIYMenuClickListener {

    interface OnClick {
        void click(MenuItem item);
    }

    void setMenuClickListener(OnClick onClick);
}
