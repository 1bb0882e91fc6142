/*
 * Builds toasts that show a message in the toast_default layout. Each factory call creates a new
 * instance and sets its duration and text; one overload also places it at the bottom with a
 * vertical offset.
 */
package com.by.aidog.baselibrary.widget.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.by.aidog.baselibrary.R;

public class DogDefaultToast extends BaseDogToast {

    private static DogDefaultToast toast;


    public DogDefaultToast(Context context) {
        super(context);
    }

    /**
     * Synchronised on the class; each call builds a fresh short toast, so several can be queued.
     */
    public synchronized static DogDefaultToast make(Context context, String msg) {
        DogDefaultToast textToast = new DogDefaultToast(context);
        textToast.setDuration(DogDefaultToast.LENGTH_SHORT);
        textToast.setText(msg);
        return textToast;
    }


    public synchronized static DogDefaultToast makeLong(final Context context, final String msg) {
        DogDefaultToast textToast = new DogDefaultToast(context);
        textToast.setDuration(DogDefaultToast.LENGTH_LONG);
        textToast.setText(msg);
        return textToast;
    }

    /**
     * Despite the name make, this overload uses LENGTH_LONG. The offset is a y distance in px from
     * the bottom, centred horizontally.
     */
    public synchronized static DogDefaultToast make(Context context, String msg, int offset) {
        DogDefaultToast textToast = new DogDefaultToast(context);
        textToast.setDuration(DogDefaultToast.LENGTH_LONG);
        textToast.setText(msg);
        textToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, offset);
        return textToast;
    }

    /**
     * Acts only on the static toast field.
     */
    public static void cancle() {
        if (toast != null) {
            toast.cancel();
        }
    }

    private TextView tvMessage;

    /**
     * Called from the BaseDogToast constructor, so tvMessage is set before any setText call.
     */
    @Override
    protected View createView(LayoutInflater inflater, Context context) {
        final View view = inflater.inflate(R.layout.toast_default, null);
        tvMessage = view.findViewById(R.id.tvMessage);
        return view;
    }

    /**
     * Overridden so the text goes into the inflated tvMessage instead of the default toast view.
     */
    @Override
    public void setText(CharSequence s) {
        tvMessage.setText(s);
    }
}
