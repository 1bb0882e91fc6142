package com.by.aidog.ui.activity.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.by.aidog.StarActivity;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.core.BaseLibraryActivity;
import com.by.aidog.baselibrary.shared.circle.MessageCntCache;
import com.by.aidog.baselibrary.shared.circle.Relations;
import com.by.aidog.common.MainApplication;
import com.dorsator.app.widget.dialog.LoadingIndicatorDialog;
import com.lanvidor.library.retrofit.DogException;

/**
 * Base activity of the app's screens. onCreate runs the template steps in order:
 * setCustomLayout (content view, extras), initView, bindComponentEvent, initOnClick, initData;
 * onActivityViewCreated runs once onCreate has finished. None of them is required, and the base
 * sets no content view of its own.
 */
public class DogBaseActivity extends BaseLibraryActivity {

    protected MainApplication application;
    private LoadingIndicatorDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
            StarActivity.actionStart(this, 3);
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
     * Posted to the main looper, so it may be called from any thread.
     */
    public void showProgressDialog(final String message, final int iconColor, final boolean cancelable) {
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
