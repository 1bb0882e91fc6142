/*
 * Keeps one shared Toast so that a new message replaces the one on screen instead of queueing
 * behind it. The short and long methods reuse it, and hideToast cancels it.
 */
package com.by.aidog.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Created on the first call with that call's context; later context arguments are ignored.
     */
    private static Toast toast;

    /**
     * 短暂弹出
     */
    public static void showShort(Context context, CharSequence msg) {
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
            // The duration is reset on each call because the shared toast may last have been shown
            // long.
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * 长时间弹出
     */
    public static void showLong(Context context, CharSequence msg) {
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    /**
     * 隐藏
     */
    public static void hideToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

}
