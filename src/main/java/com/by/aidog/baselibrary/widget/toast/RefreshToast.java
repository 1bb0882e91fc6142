/*
 * Shares one lazily created toast, built on the application context, between both make overloads.
 * Each call updates the duration and text, and optionally the gravity, on that same instance. The
 * layout is given a minimum height of 32 dp.
 */
package com.by.aidog.baselibrary.widget.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;

/**
 * 刷新数据 toast
 */

public class RefreshToast extends BaseDogToast {

    private static RefreshToast toast;


    public RefreshToast(Context context) {
        super(context);
    }


    public synchronized static RefreshToast make(Context context, String msg, int offset) {
        if (toast == null) {
            // The application context keeps the static instance from holding on to an activity.
            toast = new RefreshToast(context.getApplicationContext());
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        // Gravity stays on the shared instance, so a later make(context, msg) keeps this top
        // position and offset.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, offset);
        toast.setText(msg);
        return toast;
    }

    /**
     * Unlike the three-argument overload, this one is not synchronised.
     */
    public static RefreshToast make(Context context, String msg) {
        if (toast == null) {
            toast = new RefreshToast(context.getApplicationContext());
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setText(msg);
        return toast;
    }

    private TextView textView;

    @Override
    protected View createView(LayoutInflater inflater, Context context) {
        final View view = inflater.inflate(R.layout.popup_dog_scroll_load_toast, null, false);
        textView = view.findViewById(R.id.textView);
        // Converted from 32 dp so the toast is never shorter than that.
        view.setMinimumHeight(DogUtil.dip2px(context, 32));
        return view;
    }

    @Override
    public void setText(CharSequence s) {
        textView.setText(s);
    }

    /**
     * Cancels the shared instance but keeps it for reuse by the next make.
     */
    public static void cancle() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
