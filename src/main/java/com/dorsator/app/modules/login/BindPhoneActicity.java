/*
 * Binds a phone number to the User passed in the intent, in one of two ways: through the one-key
 * login SDK's authorization page, or through a typed number plus SMS code. onCreate reads the
 * User, then requestPermission opens the authorization page, and a successful SDK result hands its
 * token to bindShanyan. The manual path runs sendAuthCode, which requests a signed SMS code and
 * starts a 60-second resend countdown; the submit button then calls bindPhone. Both paths end in
 * bindInfo, which routes on the server's operate type to the guide or main screen, an error toast,
 * or the account-choice screen.
 */
package com.dorsator.app.modules.login;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.StarActivity;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.BindPhoneBean;
import com.by.aidog.baselibrary.http.webbean.User;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.PermissionHelper;
import com.by.aidog.common.MainApplication;
import com.by.aidog.modules.government.listener.ITextChangedAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.lanvidor.library.retrofit.DogResp;
import com.dorsator.app.MainActivity;
import com.dorsator.app.util.CryptoUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneActicity extends DogBaseActivity implements View.OnClickListener {


    @BindView(R.id.dogToolbar)
    DogToolbar dogToolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tvGetAuth)
    TextView tvGetAuth;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Deserialized from the "bean" extra in onCreate; bindShanyan reads its user id, so it must be
     * present by the time the one-key flow returns.
     */
    private User user;

    /**
     * The User is stored under the key "bean", which onCreate reads back with
     * getSerializableExtra.
     */
    public static void actionStart(Context context ,User user) {
        context.startActivity(IntentHelper.get(context, BindPhoneActicity.class).put("bean",user).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // Must run after setContentView so the @BindView fields exist before the toolbar listener,
        // initListener and the SDK flow touch them.
        ButterKnife.bind(this);
        user = (User) getIntent().getSerializableExtra("bean");
        requestPermission();
        // Toolbar navigation goes to StarActivity with argument 1, like onBackPressed, but does
        // not finish this activity.
        dogToolbar.setNavigationOnClickListener(view -> StarActivity.actionStart(this, 1));
        initListener();
    }

    /**
     * Both inputs share isCanGOon, so the submit button reflects the current pair of values after
     * any edit to either field.
     */
    private void initListener() {
        etPhone.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanGOon();
            }
        });

        etCode.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanGOon();
            }
        });
    }

    private void requestPermission() {
        // From Android Q on, the page opens without a device permission request; below that it
        // opens only if every requested permission is granted, otherwise only the manual form
        // remains.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The theme config is set before openLoginAuth so the page is drawn with it.
            OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigBindUtils.getShanYanUIConfig(this));
            startAuthorizationPage();
        } else {
            PermissionHelper.Companion.device(this, (isAllGranted, grantedPermissions) -> {
                if (isAllGranted) {
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigBindUtils.getShanYanUIConfig(BindPhoneActicity.this));
                    startAuthorizationPage();
                }
                return null;
            });
        }
    }

    public void startAuthorizationPage() {
        // The first listener reports that the page was launched; the lambda receives the result of
        // the user's login action on that page, whose JSON carries the token.
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {

            /**
             * 拉起授权页回调
             * @param code 1000 成功
             */
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                if (code == 1000) {
                    EventBaseUtil.eventBase("进入闪验展示页", "");
                }

            }
        }, (code, result) -> {
            // This event is logged for every result code, before the success check.
            EventBaseUtil.eventBaseNotLogin("点击闪验", "");
            if (code==1000){
                bindShanyan(result);
            }
        });

    }

    private void bindShanyan(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optString returns an empty string when "token" is absent, and that value is still
            // sent.
            String token = jsonObject.optString("token");
            // The login type is recorded in the shared account before the bind request goes out.
            DogUtil.sharedAccount().setLoginType("3");
            BindPhoneActicity that=this;
            // Uses the intent user's id; the response goes to bindInfo, the same handler as the
            // manual path.
            DogUtil.httpUser().checkAccountAndBindPhoneFlash(String.valueOf(user.getUserId()), "YOUR_APP_ID", token).addLifecycle(this).start(resp -> {
                that.bindInfo(resp);
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tvGetAuth, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before either action runs.
        if (ClickTracker.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvGetAuth:
                sendAuthCode();
                break;
            case R.id.tv_submit:
                // Only the phone format is checked here; an empty code cannot reach this point
                // because isCanGOon keeps submit disabled.
                if (checkPhone()) {
                    bindPhone();
                }
                break;
        }
    }

    private void bindPhone() {

        BindPhoneActicity that=this;
        // Unlike bindShanyan, this path takes the user id from the shared account rather than from
        // the intent's User.
        DogUtil.httpUser()
                .bindPhone(DogUtil.sharedAccount().getUserId(), etPhone.getText().toString().trim(), etCode.getText().toString().trim()).setRetrofitShowMessage(this).start(resp -> that.bindInfo(resp));
    }

    /**
     * 绑定结果
     */
    private void bindInfo(DogResp<BindPhoneBean> resp) {
        // Operate type "0" means logged in; "2" means the number is already bound to another
        // third-party account; any other value, null included, opens ChooseAccountActivity with
        // the whole bean and clears both inputs.
        BindPhoneBean data = resp.getData();
        if ("0".equals(data.getOperateType())) {
            DogUtil.showDefaultToast("登录成功");
            User loginUser = data.getLoginUser();
            DogUtil.saveUserInfo(loginUser);
            // The null check comes first because comparing a null Integer with 1 would throw while
            // unboxing.
            if (loginUser.getIsNewUser() != null && loginUser.getIsNewUser() == 1) {
                LoginGuideActivity.skip(this);
            } else {
                // Posted on the application handler with a 500 ms delay, so the main screen opens
                // after the toast appears.
                MainApplication.handler.postDelayed(() -> MainActivity.skip(BindPhoneActicity.this), 500);
            }
        } else if ("2".equals(data.getOperateType())) {

            DogUtil.showDefaultToast("您输入的手机号已绑定其他三方账号，请换个手机号试试吧~");
            // Closes the SDK authorization page so the user returns to the manual form.
            OneKeyLoginManager.getInstance().finishAuthActivity();

        } else {
            ChooseAccountActivity.actionStart(BindPhoneActicity.this, data);
            etPhone.setText("");
            etCode.setText("");
        }

    }

    private void sendAuthCode() {
        try {
            if (!checkPhone()) {
                return;
            }
            // Disabled at once to block a second request while this one is pending; the error
            // listener re-enables it, and on success the countdown takes over.
            tvGetAuth.setEnabled(false);
            pd.show();
            Map<String, String> map = new HashMap<>();
            map.put("phone", etPhone.getText().toString().trim());
            map.put("time", String.valueOf(System.currentTimeMillis()));
            // The signature covers only phone and time because sign is added afterwards; the whole
            // map is then serialized to JSON and URL-encoded as UTF-8 into one parameter.
            String sign = CryptoUtil.generateSignature(map, "YOUR_SIGN_KEY");
            map.put("sign", sign);
            String encode = URLEncoder.encode(com.alibaba.fastjson.JSONObject.toJSONString(map), "utf-8");
            DogUtil.httpUser()
                    .commonSendCode(encode).setRetrofitShowMessage(this).addOnErrorListener(e -> {
                tvGetAuth.setEnabled(true);
            })
                    .start(entity -> {
                        tvGetAuth.setEnabled(false);
                        setWaitSendCodeAgainTimer();
                        DogUtil.showDefaultToast(R.string.SendNoteSuccess);
                    });
        } catch (Exception e) {
            // Failures while signing or encoding are only logged.
            e.printStackTrace();
        }
    }

    /**
     * Shared by sendAuthCode and the submit button; it trims the input, matches it against
     * DogUtil's mobile number pattern and shows a toast on mismatch.
     */
    private boolean checkPhone() {
        String phone = etPhone.getText().toString().trim();
        boolean isPhone = DogUtil.regex().checkMobilePhoneNumber.matcher(phone).matches();
        if (!isPhone) {
            DogUtil.showDefaultToast(DogUtil.getResources().getString(R.string.PhoneInputErrorTag));
        }
        return isPhone;
    }

    /**
     * Created only by setWaitSendCodeAgainTimer and disposed by cancelWait, either when the
     * countdown ends or in onDestroy.
     */
    private Disposable sendCodeAgainTimer;
    private volatile int waitTime = 0;

    private void setWaitSendCodeAgainTimer() {
        // Disposes any running countdown first, so two timers never decrement waitTime together.
        cancelWait();
        waitTime = 60;
        // Ticks start one second after subscription: tick 1 shows (60) and leaves 59, tick 60
        // shows (1) and leaves 0, and tick 61 restores the label, re-enables the button and
        // disposes, about 61 seconds in total.
        sendCodeAgainTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (waitTime == 0) {
                            tvGetAuth.setText("获取验证码");
                            tvGetAuth.setEnabled(true);
                            cancelWait();
                        } else {
                            tvGetAuth.setText(String.format(Locale.CHINA, "重新获取(%d)", waitTime));
                            tvGetAuth.setEnabled(false);
                            waitTime--;
                        }
                    }
                });
    }

    private void cancelWait() {
        // The guard makes repeated calls harmless, for example when the countdown has already
        // ended and onDestroy calls this again.
        if (sendCodeAgainTimer != null && !sendCodeAgainTimer.isDisposed()) {
            sendCodeAgainTimer.dispose();
            sendCodeAgainTimer = null;
        }
    }

    private void isCanGOon() {
        // Whitespace-only input counts as empty, so "  " in either field keeps submit disabled.
        boolean anyEmpty = TextUtils.isEmpty(etPhone.getText().toString().trim()) || TextUtils.isEmpty(etCode.getText().toString().trim());
        tvSubmit.setEnabled(!anyEmpty);

    }

    @Override
    public void onClick(View v) {
        // Any click delivered to this listener closes the SDK authorization activity.
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no tick updates tvGetAuth after the activity is
        // gone.
        cancelWait();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back leaves for StarActivity and finishes, rather than popping to the previous screen.
        StarActivity.actionStart(this, 1);
        finish();
    }

    @Override
    public boolean needShowCopyDialog() {
        return false;
    }
}
