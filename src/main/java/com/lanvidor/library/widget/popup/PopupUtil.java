/*
 * Static entry points that build a toast popup from ToastPopupWindowBuilder, show it at the bottom
 * of the window holding a given view or the activity's content container, and return the builder
 * as its controller. Variants with a delay close it after that many milliseconds. For
 * activity-anchored toasts on a FragmentActivity, the window is tied to the activity lifecycle so
 * that ON_STOP dismisses it.
 */
package com.lanvidor.library.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.lanvidor.library.ContextUtil;

public final class PopupUtil {
    public static PopupToastController showToast(Context context, View view, String str) {
        ToastPopupWindowBuilder diyPopupBuilder = new ToastPopupWindowBuilder(context).setMessage(str);
        PopupWindowBuilder.DiyPopupWindow popupWindow = diyPopupBuilder.build();
        // Not focusable and not closed by outside touches, so the screen underneath keeps its
        // input while the toast shows.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.show(view);
        return diyPopupBuilder;
    }

    public static PopupToastController showToast(Context context, String str) {
        ToastPopupWindowBuilder diyPopupBuilder = new ToastPopupWindowBuilder(context).setMessage(str);
        PopupWindowBuilder.DiyPopupWindow popupWindow = diyPopupBuilder.build();
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);

        // The activity's content container serves as the anchor when the caller gives no view.
        Activity activity = ContextUtil.findActivity(context);
        FrameLayout flContainerView = ContextUtil.findActivityContentView(activity);
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getLifecycle().addObserver(popupWindow);
            observeWhileShown((FragmentActivity) activity, popupWindow);
        }

        // View.post defers the show until the container is attached and the queue reaches it,
        // since showAtLocation needs the anchor's window token.
        flContainerView.post(() -> popupWindow.show(flContainerView));
        return diyPopupBuilder;
    }

    public static PopupToastController showToast(Context context, View view, String str, long delay) {
        ToastPopupWindowBuilder diyPopupBuilder = new ToastPopupWindowBuilder(context).setMessage(str);
        PopupWindowBuilder.DiyPopupWindow popupWindow = diyPopupBuilder.build();
        // This path leaves the window focusable and outside-touchable as DiyPopupWindow sets it.
        popupWindow.showDelayed(view, delay);
        return diyPopupBuilder;
    }

    public static PopupToastController showToast(Context context, String str, long delay) {
        ToastPopupWindowBuilder diyPopupBuilder = new ToastPopupWindowBuilder(context).setMessage(str);
        PopupWindowBuilder.DiyPopupWindow popupWindow = diyPopupBuilder.build();

        Activity activity = ContextUtil.findActivity(context);
        FrameLayout flContainerView = ContextUtil.findActivityContentView(activity);

        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getLifecycle().addObserver(popupWindow);
            observeWhileShown((FragmentActivity) activity, popupWindow);
        }

        flContainerView.post(() -> popupWindow.showDelayed(flContainerView, delay));

        return diyPopupBuilder;
    }

    private static void observeWhileShown(FragmentActivity activity, PopupWindowBuilder.DiyPopupWindow popupWindow) {
        // Registers on attach and unregisters on detach, so the lifecycle holds the window only
        // while its content is in a window.
        popupWindow.getContentView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                activity.getLifecycle().addObserver(popupWindow);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                activity.getLifecycle().removeObserver(popupWindow);
            }
        });
    }
}
