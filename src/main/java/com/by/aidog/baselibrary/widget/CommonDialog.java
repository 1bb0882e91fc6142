/*
 * Builds a Dialog whose content is a progress layout inflated through view binding; callers get it
 * only through createDialog.
 */
package com.by.aidog.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.by.aidog.baselibrary.databinding.CustomProgressDialogBinding;

/**
 * The "please wait" dialog of the base screens (the pd field).
 */
public class CommonDialog extends Dialog {

    /**
     * The whole setup happens in the constructor, so every dialog from createDialog looks the
     * same.
     */
    private CommonDialog(Context context) {
        super(context);
        setContentView(CustomProgressDialogBinding.inflate(LayoutInflater.from(context)).getRoot());
        // A tap outside does not close it, but it stays cancelable, so the back key still
        // dismisses it.
        setCanceledOnTouchOutside(false);
    }

    public static CommonDialog createDialog(Context context) {
        return new CommonDialog(context);
    }
}
