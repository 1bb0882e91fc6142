package com.by.aidog.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.shared.circle.MessageCntCache;
import com.by.aidog.baselibrary.shared.circle.Relations;
import com.by.aidog.common.MainApplication;
import com.by.aidog.modules.core.FunctionActivity;
import com.by.aidog.modules.government.comment.C;
import com.dorsator.app.widget.dialog.LoadingIndicatorDialog;
import com.lanvidor.library.retrofit.DogException;

/**
 * Base activity of the app's screens. onCreate runs the template steps in order:
 * setCustomLayout (content view, extras), initView, bindComponentEvent, initOnClick, initData;
 * onActivityViewCreated runs once onCreate has finished. None of them is required, and the base
 * sets no content view of its own.
 */
public class DogBaseActivity extends FunctionActivity {

    protected MainApplication application;
    private LoadingIndicatorDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DogUtil.registerEventBus(this);
        if (getApplication() instanceof MainApplication) {
            application = (MainApplication) getApplication();
        }
        setCustomLayout(savedInstanceState);
        initView(savedInstanceState);
        bindComponentEvent();
        initOnClick();
        initData();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        try {
            onActivityViewCreated();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the content view and reads the extras.
     */
    protected void setCustomLayout(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void bindComponentEvent() {
    }

    protected void initOnClick() {
    }

    protected void initData() {
    }

    /**
     * Runs after onCreate, also after the body a subclass adds to its own onCreate.
     */
    protected void onActivityViewCreated() throws Exception {
    }

    /**
     * Screens of the login flow answer false.
     */
    public boolean needShowCopyDialog() {
        return true;
    }

    /**
     * v is the focused view (or null): true when it is an EditText and the touch falls outside it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (!(v instanceof EditText)) return false;
        int[] leftTop = new int[2];
        v.getLocationInWindow(leftTop);
        float x = event.getX(), y = event.getY();
        return x <= leftTop[0] || x >= leftTop[0] + v.getWidth() || y <= leftTop[1] || y >= leftTop[1] + v.getHeight();
    }

    public DogBaseActivity getSelf() {
        return this;
    }

    public View getContentView() {
        return findViewById(android.R.id.content);
    }

    /**
     * Besides the toast, an expired login sends the user back to the start screen with the stored
     * account, relations and message counts cleared.
     */
    @Override
    public void showRequestErrorToast(DogException dogException) {
        super.showRequestErrorToast(dogException);
        DogUtil.showDefaultToast(dogException.getMessage());
        if (dogException.isLoginTokenFailure()) {
            // The launcher is StarActivity; this is its actionStart(context, 3), reached through
            // the launch intent so that the base of every screen does not depend on that screen.
            Intent start = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (start != null) startActivity(start.putExtra(C.IKey.TYPE, 3));
            MainApplication.closeActivity();
            Relations relations = Relations.getForSP();
            relations.clear();
            relations.comment();

            DogUtil.sharedAccount().clear();
            MessageCntCache cache = MessageCntCache.forSP();
            cache.clear();
            cache.commit();

            finish();
        }
    }

    /**
     * Reuses one dialog; while it shows, the message and flags are not updated.
     */
    public void showProgressDialog(String message, boolean cancelable) {
        if (null == dialog) {
            dialog = new LoadingIndicatorDialog(this);
        }
        if (!dialog.isShowing()) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setTitle(message);
            dialog.show();
        }
    }

    /**
     * Posted to the main looper, so it may be called from any thread. iconColor is a colour
     * resource (callers pass R.color.*).
     */
    public void showProgressDialog(final String message, @ColorRes final int iconColor, final boolean cancelable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isFinishing()) return;
            if (null == dialog) {
                dialog = new LoadingIndicatorDialog(this);
            }
            dialog.setIndicatorColor(iconColor);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setTitle(message);
            dialog.show();
        });
    }

    public void dissMIssDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dissMIssDialog();
        super.onDestroy();
    }
}
