/*
 * Login and registration screen that hosts PhoneLoginFragment directly in the window's content
 * area, passing on a blacklist flag taken from the launching intent. It also receives the login
 * result: users marked new go to LoginGuideActivity and this screen finishes. Everyone else is
 * sent to MainActivity after a 500 ms delay.
 */
package com.dorsator.app.modules.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.by.aidog.baselibrary.http.webbean.User;
import com.by.aidog.common.MainApplication;
import com.by.aidog.interfaces.DogLoginListener;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.dorsator.app.MainActivity;

/**
 * 登录注册
 */
public class DogLoginRegisterActivity extends DogBaseActivity implements DogLoginListener {

    private boolean isBlack;

    /**
     * @param isBlack 判断是否是黑名单跳转过来
     */
    public static void skipLogin(Context context, boolean isBlack) {
        // The flag is always written into the extras here, which is what setCustomLayout relies on
        // when it reads them back.
        Intent intent = new Intent(context, DogLoginRegisterActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putBoolean(C.IKey.IS_BLACK, isBlack);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        // isBlack must be set here before initView passes it to the fragment.
        isBlack = getIntent().getExtras().getBoolean(C.IKey.IS_BLACK);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        //默认使用手机号登录
        getSupportFragmentManager()
                .beginTransaction()
                .add(containerId(), PhoneLoginFragment.newInitialize(isBlack))
                .commit();
    }

    @Override
    public void login(User user) {
        // Only an isNewUser value of 1 counts as new; a null user or a null flag takes the delayed
        // path to MainActivity.
        if (null != user && null != user.getIsNewUser() && user.getIsNewUser().intValue() == 1) {
            LoginGuideActivity.skip(this);
            finish();
        } else {
            // This branch posts to the shared application handler and does not finish this
            // activity; MainActivity starts 500 ms later.
            MainApplication.handler.postDelayed(() -> {
                MainActivity.skip(this);
            }, 500);
        }
    }

    @Override
    public int containerId() {
        // The window's content area is used as the container, so the fragment fills the screen
        // without a layout of its own.
        return android.R.id.content;
    }

    @Override
    public boolean needShowCopyDialog() {
        return false;
    }
}
