/*
 * Toast base that asks the subclass for its content view through createView and installs it in
 * place of the default layout.
 */
package com.by.aidog.baselibrary.widget.toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

/**
 * 自定义 toast
 */

public abstract class BaseDogToast extends Toast {
    public BaseDogToast(Context context) {
        super(context);
        // createView runs inside this constructor, before subclass field initialisers, so fields
        // it sets must have no initialiser.
        setView(createView(LayoutInflater.from(context), context));
    }

    protected abstract View createView(LayoutInflater inflater, Context context);
}
