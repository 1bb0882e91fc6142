/*
 * Shows the signed-in user's phone and which of QQ, WeChat and Weibo are linked, and lets the user
 * link or unlink each one, change the phone or password, or close the account. onCreate wires the
 * views, then loadData fetches the user record and setData turns it into labels and the three
 * isBind flags. A tap on a platform row reads its flag: if unlinked it starts Umeng authorization,
 * whose onComplete passes the ids to threeBind; if linked it asks for confirmation, then calls
 * threeUnBind. Both change the flag and label only when the server call succeeds, and
 * onActivityResult forwards results to UMShareAPI so the authorization listener can receive them.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.bean.UserRegisterBean;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.util.L;
import com.dorsator.app.modules.mine.fragment.SettingAccountVerifierFragment;
import com.dorsator.app.widget.dialog.ConfirmDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SettingAccountManageActivity extends DogBaseActivity implements View.OnClickListener {

    private TextView tvphonenumber;
    private TextView switchwecat;
    private TextView switchwb;
    private TextView switchqq;
    private ConstraintLayout flbtnupdatepassword;
    private TextView tvchangephone;
    private TextView tvphonestate;
    private TextView tvOff;
    /**
     * Null until the request in loadData returns, so taps on the password and phone rows do
     * nothing before then.
     */
    private UserRegisterBean userRegisterBean;
    /**
     * Each flag mirrors its row's label. setData sets it from the server record, threeBind and
     * threeUnBind flip it after a successful call, and onClick uses it to choose between binding
     * and unbinding.
     */
    private boolean isBindWechat;
    private boolean isBindWb;
    private boolean isBindQQ;

    public static void skip(Context context) {
        context.startActivity(new Intent(context, SettingAccountManageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account_manage);
        initView();
        loadData();
    }

    private void loadData() {
        // Fetches the record for the stored user id and runs setData only in the success callback.
        DogUtil.httpUser().userSelectById(DogUtil.sharedAccount().getUserId()).setRetrofitShowMessage(this)
                .start(resp -> {
                    userRegisterBean = resp.getData();
                    setData();
                });
    }

    protected void initView() {
        tvphonestate = findViewById(R.id.tv_phone_state);
        switchwb = findViewById(R.id.switch_wb);
        switchqq = findViewById(R.id.switch_qq);
        switchwecat = findViewById(R.id.switch_wecat);
        tvchangephone = findViewById(R.id.tv_change_phone);
        flbtnupdatepassword = findViewById(R.id.fl_btn_update_password);
        tvphonenumber = findViewById(R.id.tv_phone_number);
        tvOff = findViewById(R.id.tv_off);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        switchwb.setOnClickListener(this);
        switchqq.setOnClickListener(this);
        switchwecat.setOnClickListener(this);
        tvchangephone.setOnClickListener(this);
        flbtnupdatepassword.setOnClickListener(this);
        tvOff.setOnClickListener(this);
    }

    protected void setData() {
        try {
            String userPhone = userRegisterBean.getUserPhone();
            tvphonenumber.setText(userPhone);
            // A platform counts as linked when its id field is non-empty, so null and "" both give
            // false and the row shows the bind prompt instead of the bound label.
            isBindWechat = !TextUtils.isEmpty(userRegisterBean.getWechatOpenid());
            switchwecat.setText(isBindWechat ? "已绑定" : "去绑定");

            isBindQQ = !TextUtils.isEmpty(userRegisterBean.getQqOpenid());
            switchqq.setText(isBindQQ ? "已绑定" : "去绑定");

            isBindWb = !TextUtils.isEmpty(userRegisterBean.getWeiboUid());
            switchwb.setText(isBindWb ? "已绑定" : "去绑定");
        } catch (Exception e) {
            e.printStackTrace();
            DogUtil.showDefaultToast("数据错误");
        }
    }

    @Override
    public void onClick(View v) {
        // Drops a tap that ClickTracker flags as a rapid repeat, so one tap cannot start two
        // requests or open two screens.
        if (ClickTracker.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.fl_btn_update_password:
                if (userRegisterBean == null) {
                    break;
                }
                SettingAccountVerifierActivity.skip(this, userRegisterBean.getUserPhone(),
                        SettingAccountVerifierFragment.PageState.UPDATE_PASSWORD);
                break;
            case R.id.switch_wb:
                // If unlinked, starts Sina authorization; if linked, opens a confirm dialog whose
                // confirm button sends the unbind request with the "weibo" key.
                if (!isBindWb) {
                    authorization(SHARE_MEDIA.SINA);
                } else {
                    new ConfirmDialog(this)
                            .setTitle("是否解除微博绑定？")
                            .setMessage("解除微博账号后将无法继续使用它登录哦~")
                            .setButtonCancelVisibility(true)
                            .setOnConfirmListener(() -> threeUnBind("weibo"))
                            .show();
                }
                break;
            case R.id.switch_qq:
                if (!isBindQQ) {
                    authorization(SHARE_MEDIA.QQ);
                } else {
                    new ConfirmDialog(this)
                            .setTitle("是否解除QQ绑定？")
                            .setMessage("解除QQ账号后将无法继续使用它登录哦~")
                            .setButtonCancelVisibility(true)
                            .setOnConfirmListener(() -> threeUnBind("qq"))
                            .show();
                }
                break;
            case R.id.switch_wecat:
                if (!isBindWechat) {
                    authorization(SHARE_MEDIA.WEIXIN);
                } else {
                    new ConfirmDialog(this)
                            .setTitle("是否解除微信绑定？")
                            .setMessage("解除微信账号后将无法继续使用它登录哦~")
                            .setButtonCancelVisibility(true)
                            .setOnConfirmListener(() -> threeUnBind("wechat"))
                            .show();
                }
                break;
            case R.id.tv_change_phone:
                if (userRegisterBean == null) {
                    break;
                }
                SettingAccountVerifierActivity.skip(this, userRegisterBean.getUserPhone(),
                        SettingAccountVerifierFragment.PageState.VERIFIER_OLD_PHONE);
                break;
            case R.id.tv_off:
                // The close-account screen is started through a Kotlin companion object, so it is
                // reached through Companion.
                CloseAccountActivity.Companion.actionStart(this);
                break;
            default:
                break;
        }
    }

    //授权
    private void authorization(SHARE_MEDIA platform) {

        // The config is set on the shared UMShareAPI instance before getPlatformInfo, so it
        // applies to this request.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);

        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                L.e("OnResume 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                // Only the ids are passed on below: QQ and WeChat send openid and unionid, and
                // Weibo sends uid.
                String uid = data.get("uid");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String access_token = data.get("access_token");
                String refresh_token = data.get("refresh_token");
                String expires_in = data.get("expires_in");
                String name = data.get("name");  // Json昵称
                String gender = data.get("gender");
                String iconurl = data.get("iconurl");
                switch (share_media) {
                    case QQ:
                        threeBind(openid, unionid, "qq");

                        break;
                    case WEIXIN:
                        threeBind(openid, unionid, "wechat");

                        break;
                    case SINA:
                        // Weibo gives a uid instead of an openid, so the same uid is sent as both
                        // the third-party id and the union id.
                        threeBind(uid, uid, "weibo");

                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // The toast is posted through a view so that it runs on the main thread, whatever
                // thread the SDK calls back on.
                tvphonenumber.post(() -> DogUtil.showDefaultToast("授权失败"));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                tvphonenumber.post(() -> DogUtil.showDefaultToast("授权取消"));
            }
        });
    }

    /**
     * Sends the user id, platform key and ids, and shows any server error in a dialog. On success
     * the key picks which flag and label to set: "qq" and "wechat" match their own rows, and any
     * other key falls through to Weibo. Callers must therefore pass exactly these three strings.
     */
    public void threeBind(String thirdId, String unionId, String platform) {
        DogUtil.httpUser().thirdBind(DogUtil.sharedAccount().getUserId(),
                platform, thirdId, unionId)
                .addLifecycle(this)
                .addOnErrorListener(dogException -> new ConfirmDialog(SettingAccountManageActivity.this)
                        .setMessage(dogException.getMessage())
                        .show())
                .start(resp -> {
                    DogUtil.showDefaultToast("绑定成功");
                    if ("qq".equals(platform)) {
                        isBindQQ = true;
                        switchqq.setText("已绑定");
                    } else if ("wechat".equals(platform)) {
                        isBindWechat = true;
                        switchwecat.setText("已绑定");
                    } else {
                        isBindWb = true;
                        switchwb.setText("已绑定");
                    }
                });
    }

    public void threeUnBind(String platform) {
        // On success it clears the matching flag and label using the same key rule as threeBind.
        // On any error it opens the verifier screen in BIND_NEW_PHONE state with an empty phone.
        DogUtil.httpUser().thirdUnBind(DogUtil.sharedAccount().getUserId(), platform)
                .setRetrofitShowMessage(SettingAccountManageActivity.this)
                .addOnErrorListener(dogException -> {
                    SettingAccountVerifierActivity.skip(SettingAccountManageActivity.this, "",
                            SettingAccountVerifierFragment.PageState.BIND_NEW_PHONE);
                })
                .start(resp -> {
                    if ("qq".equals(platform)) {
                        isBindQQ = false;
                        switchqq.setText("去绑定");
                    } else if ("wechat".equals(platform)) {
                        isBindWechat = false;
                        switchwecat.setText("去绑定");
                    } else {
                        isBindWb = false;
                        switchwb.setText("去绑定");
                    }
                    DogUtil.showDefaultToast("解除绑定成功");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng reads the result of the platform's authorization screen from here, which lets the
        // listener in authorization receive it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
