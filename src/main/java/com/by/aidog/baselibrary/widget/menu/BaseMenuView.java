/*
 * Base action provider that attaches a click handler to the action view from the superclass and
 * forwards taps, with their menu item, to the OnClick set through setMenuClickListener.
 */
package com.by.aidog.baselibrary.widget.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.ActionProvider;

public abstract class BaseMenuView extends ActionProvider implements OnDIYMenuClickListener {

    private OnClick onClick;

    public BaseMenuView(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView(MenuItem forItem) {
        View actionView = super.onCreateActionView(forItem);
        if (actionView != null) {
            // onClick is read at tap time, so it must be set before the first tap.
            actionView.setOnClickListener(v -> onClick.click(forItem));
        }
        return actionView;
    }

    @Override
    public void setMenuClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

}
