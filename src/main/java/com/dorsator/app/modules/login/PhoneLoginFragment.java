/*
 * Verification-code sign-in screen. It requests a code for the entered phone with a signed,
 * URL-encoded payload, runs a 60-second resend countdown on tvGetAuth, and logs in with phone and
 * code, handing the user to the host's DogLoginListener. Its arguments either prefill the phone or
 * decide whether the toolbar shows navigation. Third-party sign-in reports back through success,
 * which waits two seconds behind a dialog and then logs in or routes to phone binding. The
 * countdown timer is a disposable subscription that cancelWait stops, both before a new countdown
 * starts and when the view is destroyed.
 */
package com.dorsator.app.modules.login;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SystemWindowManager;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.User;
import com.by.aidog.baselibrary.widget.CommonDialog;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.common.MainApplication;
import com.by.aidog.interfaces.DogLoginListener;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.listener.ITextChangedAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.webview.FullScreenWebViewActivity;
import com.by.aidog.widget.ThirdPartyLoginBar;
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PhoneLoginFragment  extends DogBaseFragment implements ThirdPartyLoginBar.OnLoginListener{

    private TextView tvToPasswordLogin, tvLogin, tvGetAuth;
    private EditText editAuth, editPhone ;
    /**
     * Countdown subscription; cancelWait disposes and nulls it so a new one can take its place.
     */
    private Disposable sendCodeAgainTimer;
    /**
     * Seconds left before a resend is allowed; set to 60 when the countdown starts and decremented
     * once per tick.
     */
    private volatile int waitTime = 0;
    public static final String PHONE_TAG = "phone";
    private DogLoginListener dogLoginListener;
    private ThirdPartyLoginBar thridLoginBar;
    private DogToolbar dogToolbar;
    private CommonDialog loginPD;
    private CheckBox ckXieyi;
    private TextView tvUser;
    private TextView tvPrivacy;

    /**
     * isClick is stored under C.IKey.IS_BLACK and read back by initArg to show or hide toolbar
     * navigation.
     */
    public static PhoneLoginFragment newInitialize(boolean isClick) {
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(C.IKey.IS_BLACK,isClick);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Used when switching from the password screen; this bundle has no IS_BLACK entry, so initArg
     * reads false and hides navigation.
     */
    public static PhoneLoginFragment newInitialize(String phone) {
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_TAG, phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DogLoginListener, otherwise this cast throws on attach.
        dogLoginListener = (DogLoginListener)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUIMode(SystemWindowManager.UIMode.Light);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        View view = inflater.inflate(R.layout.fragment_login_phone, container, false);
        thridLoginBar =  view.findViewById(R.id.thridLoginBar);
        tvToPasswordLogin = view.findViewById(R.id.tvToPasswordLogin);
        tvLogin = view.findViewById(R.id.tvLogin);
        tvGetAuth = view.findViewById(R.id.tvGetAuth);
        editAuth = view.findViewById(R.id.editAuth);
        editPhone = view.findViewById(R.id.editPhone);
        dogToolbar= view.findViewById(R.id.dogToolbar);
        ckXieyi = view.findViewById(R.id.ck_xieyi);
        tvUser = view.findViewById(R.id.tv_user);
        tvPrivacy =  view.findViewById(R.id.tv_privacy);
        setSupportActionBar(dogToolbar);
        // requireNonNull throws if there is no activity yet; the bar also receives the agreement
        // checkbox.
        thridLoginBar.initLogin((DogBaseActivity) Objects.requireNonNull(getActivity()),this);
        thridLoginBar.setCheckBox(ckXieyi);
        // Prefills the phone; with no arguments, getPhone gives an empty string.
        editPhone.setText(getPhone());
        return view;
    }

    @Override
    protected void bindComponentEvent() throws Exception {
        super.bindComponentEvent();
        initArg();
        initListener();
        editPhone.getText().setFilters(new InputFilter[]{DogUtil.regex().mobilePhoneInputFilter()});
        // The code field accepts digits only, up to 6 characters.
        editAuth.getText().setFilters(new InputFilter[]{DogUtil.regex().numberInputFilter(),DogUtil.regex().maxLengthInputFilter(6)});
    }

    private void initListener() {
        editPhone.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanGOon();
            }
        });
        editAuth.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanGOon();
            }
        });
        tvGetAuth.setOnClickListener(this::sendAuthCode);
        tvLogin.setOnClickListener(this::login);
        tvToPasswordLogin.setOnClickListener(v -> {
            skipFragment(PasswordLoginFragment.newInitialize(editPhone.getText().toString())).commit();
            EventBaseUtil.eventBaseNotLogin("密码登录","");
        });

        tvUser.setOnClickListener(v ->{
            FullScreenWebViewActivity.skipUser(context);
        });
        tvPrivacy.setOnClickListener(v ->{
            FullScreenWebViewActivity.skipPrivate(context);
        });
    }

    /**
     * Enables login only when phone and code are both non-empty after trimming; the formats are
     * checked in login.
     */
    private void isCanGOon(){
        tvLogin.setEnabled(!TextUtils.isEmpty(editPhone.getText().toString().trim()) &&
                !TextUtils.isEmpty(editAuth.getText().toString().trim()));
    }

    private void initArg() {
        // getBoolean gives false when the key is absent, which also covers fragments created with
        // a phone argument.
        boolean isClick = getArguments().getBoolean(C.IKey.IS_BLACK);
        if(isClick){
            dogToolbar.setHasNav(true);
        }else {
            dogToolbar.setHasNav(false);
        }
    }

    @Override
    public void success(User user) {
        loginPD = CommonDialog.createDialog(getContext());
        loginPD.show();
        MainApplication.handler.postDelayed(() -> {
            loginPD.dismiss();
            if(user != null && !TextUtils.isEmpty(user.getUserPhone())){
                dogLoginListener.login(user);
            }else{
                BindPhoneActicity.actionStart(_context,user);
            }
        }, 2000);

    }

    @Override
    public void failure() {

    }

    /**
     * Returns an empty string only when no arguments were set; arguments lacking the key give
     * null.
     */
    public String getPhone(){
        Bundle bundle = getArguments();
        if(bundle == null) return "";
        return bundle.getString(PHONE_TAG);
    }


    //验证码登录
    private void login(View view) {
        // Checks run in order: agreement, phone format, then non-empty code. The first failure
        // shows a toast and returns. The code has no length check here because the input filter
        // already limits it to 6 digits.
        String phone = editPhone.getText().toString().trim();
        String auth = editAuth.getText().toString().trim();
        boolean isPhone = DogUtil.regex().checkMobilePhoneNumber.matcher(phone).matches();
        if(!ckXieyi.isChecked()){
            DogUtil.showDefaultToast("请勾选协议");
            return;
        }
        if (!isPhone){
            DogUtil.showDefaultToast(DogUtil.getResources().getString(R.string.PhoneInputErrorTag));
            return;
        }
        if (auth.isEmpty()){
            DogUtil.showDefaultToast(DogUtil.getResources().getString(R.string.AuthInputErrorTag));
            return;
        }
        // The login type is recorded before the request, and pd is shown while it runs.
        DogUtil.sharedAccount().setLoginType("4");
        pd.show();
        DogUtil.loginPhone(phone,auth).
                setRetrofitShowMessage(this).start(resp -> {
            User user = resp.getData();
            DogUtil.showDefaultToast("登录成功");
            DogUtil.saveUserInfo(user);
            dogLoginListener.login(user);
             });
    }

    /**
     * Only the phone format is checked here; the agreement checkbox is not required to request a
     * code.
     */
    private void sendAuthCode(View view) {

        String phone = editPhone.getText().toString().trim();

        boolean isPhone = DogUtil.regex().checkMobilePhoneNumber.matcher(phone).matches();
        if (!isPhone){
            DogUtil.showDefaultToast(DogUtil.getResources().getString(R.string.PhoneInputErrorTag));
            return;
        }
        // Disabled before the request so repeated taps cannot send twice. Only the error listener
        // re-enables it; on success it stays disabled under the countdown.
        tvGetAuth.setEnabled(false);
        pd.show();

        try {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("time", String.valueOf(System.currentTimeMillis()));
            // The signature covers only the phone and the millisecond timestamp added before it.
            // The full map, including sign, is then serialized to JSON and URL-encoded as UTF-8.
            map.put("sign", CryptoUtil.generateSignature(map, "YOUR_APP_SIGN_KEY"));
            String jsonData = URLEncoder.encode(JSONObject.toJSONString(map),"utf-8");
            DogUtil.httpUser().commonSendCode(jsonData).
                    setRetrofitShowMessage(this).addOnErrorListener(d-> {
                        tvGetAuth.setEnabled(true);
            }).start(resp->{
                tvGetAuth.setEnabled(false);
                setWaitSendCodeAgainTimer();
                DogUtil.showDefaultToast(R.string.SendNoteSuccess);
                EventBaseUtil.eventBaseNotLogin("登录获取验证码","");
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Any running countdown is cancelled first, so only one timer updates the button. interval
     * first emits after one second, so the label shows 60 at one second, then 59, down to 1 at
     * sixty seconds. On the next tick waitTime is 0, the button is re-enabled, and the timer is
     * disposed, about 61 seconds after the start.
     */
    private void setWaitSendCodeAgainTimer(){
        cancelWait();
        waitTime = 60;
        sendCodeAgainTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                        if (waitTime == 0){
                            tvGetAuth.setText("重新获取");
                            tvGetAuth.setEnabled(true);
                            // Disposing from inside its own callback stops further ticks.
                            cancelWait();
                        }else{
                            tvGetAuth.setText(String.format(Locale.CHINA,"剩余 %d 秒",waitTime));
                            tvGetAuth.setEnabled(false);
                            waitTime--;
                        }
                    }
                });
    }

    /**
     * Does nothing when there is no timer or it is already disposed.
     */
    private void cancelWait(){
        if (sendCodeAgainTimer != null && !sendCodeAgainTimer.isDisposed()){
            sendCodeAgainTimer.dispose();
            sendCodeAgainTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer with the view keeps later ticks from updating tvGetAuth after the
        // view is gone.
        cancelWait();
        if(loginPD != null){
            loginPD.dismiss();
        }

    }
}
