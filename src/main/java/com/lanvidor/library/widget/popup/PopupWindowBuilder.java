/*
 * Base for popups: the constructor inflates the content through inflateView, hands it to
 * createdView, and build wraps it in a DiyPopupWindow with the stored size. DiyPopupWindow shows
 * at the bottom of the anchor view's window and, as a lifecycle observer, dismisses on ON_STOP.
 */
package com.lanvidor.library.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class PopupWindowBuilder {
    private final View view;
    private int width, height;
    private final DisplayMetrics metrics;

    public PopupWindowBuilder(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        width = height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Runs before subclass field initializers, so a subclass field with an initializer is
        // reset after createdView assigns it, and subclass fields set in their own constructor,
        // such as a stored context, are still null here.
        view = inflateView(LayoutInflater.from(context));
        createdView(view);
    }

    protected abstract View inflateView(LayoutInflater layoutInflater);

    protected abstract void createdView(View view);

    public void setWidthDP(int width) {
        // Converts dp to pixels, truncated: 100 dp at density 2.0 gives 200 px. Size is read only
        // in build, so set it first.
        this.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, metrics);
    }

    public RequestPopupWindow setWidth(int width) {
        this.width = width;
        return null;
    }

    public void setHeightDP(int height) {
        this.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, metrics);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public DiyPopupWindow build() {
        //要为popWindow设置一个背景才有效
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        return new DiyPopupWindow(view, width, height);
    }

    public boolean onBackPressed() {
        return false;
    }

    public static class DiyPopupWindow extends PopupWindow implements LifecycleObserver {
        public DiyPopupWindow(View view, int width, int height) {
            super(view, width, height, true);
            view.setOnClickListener(v -> {
                //目的是为了关闭内部事件
            });
            setFocusable(true);
            setOutsideTouchable(true);
            setBackgroundDrawable(new ColorDrawable(0));
        }

        public void show(View view) {
            showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }

        public void show(View view, int location) {
            showAtLocation(view, location, 0, 0);
        }

        public void showDelayed(View view, long delayed) {
            show(view);
            // The Handler binds to the calling thread's looper; the window closes after delayed
            // milliseconds.
            new Handler().postDelayed(() -> {
                dismiss();
            }, delayed);
        }

        /**
         * Annotated so a registered lifecycle calls it on ON_STOP.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        @Override
        public void dismiss() {
            super.dismiss();
        }
    }
}
