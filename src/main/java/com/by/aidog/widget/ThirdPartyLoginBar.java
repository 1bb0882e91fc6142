/*
 * A login bar with three social-login buttons (Weibo, QQ, WeChat) whose clicks run through
 * UMShareAPI authorization and then a server-side third-party login. The host must call initLogin
 * before any click, because it supplies the activity and OnLoginListener that every later step
 * reads. Control goes onClick, then authorization (client-installed check), then author (platform
 * info request), then threeLogin (backend call). PlatformListener hears true when a platform is
 * picked and false when authorization fails, is cancelled, or the client is missing.
 */
package com.by.aidog.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;

import com.by.aidog.R;
import com.by.aidog.baselibrary.BuriedPoint;
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.core.OnActivityResultListener;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.User;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ThirdPartyLoginBar extends FrameLayout implements View.OnClickListener, OnActivityResultListener, LifecycleObserver {
    private DLog L = DogUtil.l(this);

    private TextView tvSinaLogin;
    private TextView tvQQLogin;
    private TextView tvWeCatLogin;

    /**
     * Privacy-agreement box gating every login click; if never set, onClick borrows the one from
     * OneKeyLoginManager.
     */
    private CheckBox checkBox;
    private OnLoginListener onLoginListener;
    /**
     * Stays null until initLogin runs; onClick refuses to proceed while it is null.
     */
    private DogBaseActivity activity;
    private PlatformListener platformListener;

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    public void setPlatformListener(PlatformListener platformListener) {
        this.platformListener = platformListener;
    }

    public ThirdPartyLoginBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this FrameLayout, so the three buttons become children of the
        // bar itself.
        View parent = LayoutInflater.from(context).inflate(R.layout.third_login_view, this, true);
        tvSinaLogin = parent.findViewById(R.id.iv_weibo);
        tvQQLogin = parent.findViewById(R.id.iv_qq);
        tvWeCatLogin = parent.findViewById(R.id.iv_weixin);

        tvSinaLogin.setOnClickListener(this);
        tvQQLogin.setOnClickListener(this);
        tvWeCatLogin.setOnClickListener(this);
    }

    /**
     * Must run before the user taps, since onClick, authorization and threeLogin all use the
     * activity and listener stored here.
     */
    public void initLogin(DogBaseActivity activity, OnLoginListener onLoginListener) {
        this.activity = activity;
        this.onLoginListener = onLoginListener;

        UMShareConfig config = new UMShareConfig();
        // Makes getPlatformInfo in author go through authorization each time the user logs in.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);

        activity.addLifecycle(this);

    }

    @Override
    public void onClick(View v) {
        // The fallback is resolved lazily and cached in the field, so later clicks reuse it.
        if (checkBox == null) {
            checkBox = OneKeyLoginManager.getInstance().getPrivacyCheckBox();
        }
        // The agreement check comes before the initialization check, so an unchecked box shows its
        // toast even on an uninitialized bar.
        if (!checkBox.isChecked()) {
            DogUtil.showDefaultToast("请勾选协议");
            return;
        }

        if (activity == null) {
            DogUtil.showDefaultToast("未初始化第三方登录组件");
            return;
        }

        switch (v.getId()) {
            case R.id.iv_weibo:
                EventBaseUtil.eventBaseNotLogin("点击微博", "");
                BuriedPoint.AUTHORIZATION_SATRT.star();
                authorization(SHARE_MEDIA.SINA);
                // platformType(true) is sent only after authorization returns, so with a missing
                // client the listener hears false first and then true.
                if (platformListener != null) {
                    platformListener.platformType(true);
                }
                break;
            case R.id.iv_qq:
                EventBaseUtil.eventBaseNotLogin("点击QQ", "");
                BuriedPoint.AUTHORIZATION_SATRT.star();
                authorization(SHARE_MEDIA.QQ);
                if (platformListener != null) {
                    platformListener.platformType(true);
                }
                break;
            case R.id.iv_weixin:
                EventBaseUtil.eventBaseNotLogin("点击微信", "");
                BuriedPoint.AUTHORIZATION_SATRT.star();
                authorization(SHARE_MEDIA.WEIXIN);
                if (platformListener != null) {
                    platformListener.platformType(true);
                }
                break;
        }

    }

    /**
     * 第三方登录
     */

    public void threeLogin(String otherId, String otherUnionId, String otherType,
                           String userName, String userImgUrl) {
        // Runs only after a successful authorization; onLoginListener must already be set by
        // initLogin because both callbacks call it directly.
        DogUtil.loginThird(otherId, otherUnionId, otherType, userName, userImgUrl)
                .addOnErrorListener(e -> {
                    DogUtil.showDefaultToast(e.getMessage());
                    onLoginListener.failure();
                })
                .start(resp -> {
                    User user = resp.getData();
                    if (user != null) {
                        DogUtil.showDefaultToast("登录成功");
                        // The user is saved before success is reported, so the listener can read
                        // the stored account.
                        DogUtil.saveUserInfo(user);
                        onLoginListener.success(user);

                    } else {
                        // A response without a user shows a toast, but neither success nor failure
                        // reaches onLoginListener.
                        DogUtil.showDefaultToast("获取用户信息失败");

                    }

                });

    }


    /**
     * Checks that the platform's client app is installed before starting authorization; otherwise
     * it shows a per-platform toast and reports false to PlatformListener.
     */
    private void authorization(SHARE_MEDIA share_media) {
        if (!UMShareAPI.get(activity).isInstall(activity, share_media)) {
            switch (share_media) {
                case WEIXIN:
                    DogUtil.showDefaultToast("微信客户端未安装");
                    break;
                case QQ:
                    DogUtil.showDefaultToast("QQ客户端未安装");
                    break;
                case SINA:
                    DogUtil.showDefaultToast("微博客户端未安装");
                    break;
            }
            if (platformListener != null) {
                platformListener.platformType(false);
            }
        } else {
            author(share_media);
        }

    }

    private void author(SHARE_MEDIA share_media) {
        // The result arrives asynchronously in the anonymous UMAuthListener, and only onComplete
        // continues to threeLogin.
        UMShareAPI.get(getContext()).getPlatformInfo(activity, share_media, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
                L.e("OnResume 授权开始");

            }

            @Override

            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                L.e("onComplete 授权完成");
                String uid = data.get("uid");//userId
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String access_token = data.get("access_token");
                String refresh_token = data.get("refresh_token");
                String expires_in = data.get("expires_in");

                String screenName = data.get("name");//用户昵称
                String gender = data.get("gender");//用户性别
                String iconurl = data.get("iconurl");// 用户头像
                // Each platform records its own login type ("0" WeChat, "1" QQ, "2" Weibo) on the
                // shared account before the backend call.
                switch (platform) {
                    case WEIXIN:
                        DogUtil.sharedAccount().setLoginType("0");
                        threeLogin(openid, unionid, "wechat", screenName, iconurl);
                        break;
                    case QQ:
                        DogUtil.sharedAccount().setLoginType("1");
                        threeLogin(openid, unionid, "qq", screenName, iconurl);
                        break;
                    case SINA:
                        DogUtil.sharedAccount().setLoginType("2");
                        // Weibo sends its uid as both the id and the union id, while WeChat and QQ
                        // send openid and unionid.
                        threeLogin(uid, uid, "weibo", screenName, iconurl);
                        break;
                }

            }

            // Errors and cancellations both report false to PlatformListener, and neither reaches
            // onLoginListener.
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                L.e("onError 授权失败" + "  " + action);
                t.printStackTrace();
                if (platformListener != null) {
                    platformListener.platformType(false);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                L.e("onCancel 授权取消");
                if (platformListener != null) {
                    platformListener.platformType(false);
                }
            }
        });

    }

    /**
     * Passes activity results to UMShareAPI, which needs them to complete the authorization flow
     * that getPlatformInfo started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI umShareAPI = UMShareAPI.get(getContext());
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * failure is called only from the backend error path of threeLogin.
     */
    public interface OnLoginListener {
        void success(User user);

        void failure();
    }

    /**
     * isSelectPlatform is true when a button click starts authorization, and false when the client
     * is missing or authorization errors or is cancelled.
     */
    @FunctionalInterface
    public interface PlatformListener {
        void platformType(boolean isSelectPlatform);
    }
}
