/*
 * Abstract dialog base: the constructor inflates the subclass's layout against the Activity behind
 * the given context and binds its views. onCreate sets that view as content, shapes the window as
 * a centred, bottom or top dialog according to dialogStyle(), then calls initView(). When built
 * from an AppCompatActivity, it watches that Activity's lifecycle: show() does nothing while the
 * Activity is paused, and dismiss() does nothing once it is destroyed.
 */
package com.dorsator.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;

public abstract class BaseDialog extends Dialog implements LifecycleObserver {


    protected final View mView;
    protected Context mContext;
    private boolean isCanShow = true, isCanDismiss = true;

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.confirm_dialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // A wrapper around an Activity is not registered here even though scanForActivity unwraps
        // it, so for such contexts show and dismiss are never gated.
        if (context instanceof androidx.appcompat.app.AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
        // The context must be, or wrap, an Activity; otherwise mContext is null and the inflation
        // below cannot work.
        mContext = scanForActivity(context);

        // Runs inside the superclass constructor, before a subclass's own fields are initialised.
        // setDialogLayout() must not depend on them, and a subclass field with an initialiser
        // would overwrite what ButterKnife binds here.
        mView = LayoutInflater.from(mContext).inflate(setDialogLayout(), null);
        if (mView != null) {
            ButterKnife.bind(this, mView);
        }

    }

    private Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mView != null) {
            setContentView(mView);
            // Any value other than CENTER or BOTTOM, TOP included, gives the top layout.
            if (dialogStyle() == CENTER) configDialog();
            else if (dialogStyle() == BOTTOM) configBottomDialog();
            else configTopDialog();
            initView();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void canShow() {
        isCanShow = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void cantShow() {
        isCanShow = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void cantDismiss() {
        isCanDismiss = false;
    }

    @Override
    public void show() {
        // Calls made while paused are dropped, not queued; after resume the dialog stays hidden
        // until show() is called again.
        if (isCanShow) {
            super.show();
        }
    }

    public void dismiss() {
        if (isCanDismiss) {
            super.dismiss();
        }
    }

    /**
     * 将里面的控件都弄成全局对象
     */
    protected abstract void initView();

    /**
     * 设置弹窗的 view
     */
    protected abstract int setDialogLayout();

    protected int dialogStyle() {
        return CENTER;
    }

    protected final int TOP = 1, CENTER = 2, BOTTOM = 3;

    private void configDialog() {
        // Centre dialogs ignore outside touches, while the bottom and top ones close on them.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();

        //设置窗口宽度
        lp.width = getWidth();
        //设置窗口高度
        lp.height = getHeight();
        //将属性设置给窗口
        window.setAttributes(lp);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Three quarters of the shorter screen side, e.g. 1080 x 2340 gives 810px, so the width is the
     * same in both orientations.
     */
    protected int getWidth() {
        DisplayMetrics metrics = DogUtil.getContext().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        int min = Math.min(screenWidth, screenHeight);
        return min * 3 / 4;
    }

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private void configBottomDialog() {
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomToTopAnim;
        //将属性设置给窗口
        window.setAttributes(lp);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Like the bottom layout but anchored to the top; it also sets a white status bar colour for
     * the window.
     */
    private void configTopDialog() {
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(DogUtil.getColor(R.color.white));
        lp.windowAnimations = R.style.TopToBottomAnim;

        //将属性设置给窗口
        window.setAttributes(lp);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

}
