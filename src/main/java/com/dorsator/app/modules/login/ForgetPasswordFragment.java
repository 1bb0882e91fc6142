/*
 * Runs the forgotten-password screen: the user enters a phone number, requests a verification
 * code, then submits the code with a new password. initView inflates the layout and prefills the
 * phone from the fragment arguments, and bindComponentEvent then attaches input filters and click
 * listeners. sendAuthCode signs and sends the code request; on success it starts a cooldown timer
 * that relabels the code button once per second. forgetSubmit validates every field before calling
 * the reset endpoint. The timer lives in sendCodeAgainTimer and is disposed through cancelWait,
 * both before a new countdown starts and when the view is destroyed.
 */
package com.dorsator.app.modules.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.checkbox.DogEyeCheckBox;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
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

/**
 * 忘记密码界面
 */
public class ForgetPasswordFragment extends DogBaseFragment {

    /**
     * Argument key that newInitialize(String) writes and getPhone reads back.
     */
    public static final String PHONE_TAG = "phone";

    /**
     * 板式
     */
    private TextView tvLogin;
    private DogEyeCheckBox cbLookPassword;
    private EditText editPhone;
    private DogToolbar dogToolbar;
    private TextView tvGetAuth;
    private EditText editAuth;
    private EditText editPassword;
    private TextView tvRevelation;

    /**
     * 按钮等待
     */
    private Disposable sendCodeAgainTimer;
    /**
     * Seconds left in the cooldown. It is set to 60 before the interval starts and counted down by
     * the timer consumer, which runs on the main thread because of observeOn.
     */
    private volatile int waitTime = 0;

    public static ForgetPasswordFragment newInitialize(){
        return new ForgetPasswordFragment();
    }

    /**
     * The phone travels in the arguments Bundle, so getPhone can still read it after the fragment
     * is recreated.
     */
    public static ForgetPasswordFragment newInitialize(String phone){
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_TAG, phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        View contentView = inflater.inflate(R.layout.fragment_forget_password,container,false);
        tvLogin = contentView.findViewById(R.id.tvLogin);
        cbLookPassword = contentView.findViewById(R.id.cbLookPassword);
        editPassword = contentView.findViewById(R.id.editPassword);
        editPhone = contentView.findViewById(R.id.editPhone);
        dogToolbar = contentView.findViewById(R.id.dogToolbar);
        tvGetAuth = contentView.findViewById(R.id.tvGetAuth);
        editAuth = contentView.findViewById(R.id.editAuth);
        tvRevelation = contentView.findViewById(R.id.tvRevelation);
        setSupportActionBar(dogToolbar);
        editPhone.setText(getPhone());
        return contentView;
    }

    @Override
    protected void bindComponentEvent() throws Exception {
        super.bindComponentEvent();
        // The filters replace any existing filters on the Editable. The 6-digit cap fits the code
        // field, and the 32-character cap on the password matches the upper bound that
        // forgetSubmit checks.
        editPhone.getText().setFilters(new InputFilter[]{DogUtil.regex().mobilePhoneInputFilter()});
        editAuth.getText().setFilters(new InputFilter[]{DogUtil.regex().numberInputFilter(),DogUtil.regex().maxLengthInputFilter(6)});
        editPassword.getText().setFilters(new InputFilter[]{DogUtil.regex().passwordInputFilter(),DogUtil.regex().maxLengthInputFilter(32)});
        //导航栏设置
        dogToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到密码登录
                skipFragment(PasswordLoginFragment.newInitialize(editPhone.getText().toString())).commit();
            }
        });
        //监听密码显示条
        cbLookPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecked masks the password, and checked shows it as plain text.
                if (!isChecked)
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                else
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Puts the cursor at the end of the text after the display mode changes.
                editPassword.setSelection(editPassword.getText().toString().length());
            }
        });
        tvGetAuth.setOnClickListener(this::sendAuthCode);
        tvLogin.setOnClickListener(this::forgetSubmit);
    }

    private void sendAuthCode(View view){
        String phone = editPhone.getText().toString().trim();
        // The number is validated before the button is disabled, so bad input leaves the button
        // clickable.
        if (!DogUtil.regex().checkMobilePhoneNumber.matcher(phone).matches()){
            DogUtil.showDefaultToast(DogUtil.getResources().getString(R.string.PhoneInputErrorTag));
            return;
        }
        // Stays unclickable until the request fails, when the error listener re-enables it, or
        // until the countdown reaches zero.
        tvGetAuth.setClickable(false);
        try {
            Map<String, String> params = new HashMap<>();
            params.put("phone", phone);
            params.put("time", String.valueOf(System.currentTimeMillis()));
            // The arguments are evaluated before put runs, so the signature covers only phone and
            // time; sign is added to the map afterwards.
            params.put("sign", CryptoUtil.generateSignature(params,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC6biHqe9vXLLO+UQXjdR27UoV7sjMfCov7EcygOK3ijtGWeSof+MM5wHGOHcdu60CNAaT60BtSLWJIINbW+r4YchWXA9F89dr1iPkfdIvmDRZAYX4CQCQZ19BDebceLfv6Piu0RZMAc9CNoUIw4mnpvHlBBL0LRlY0nTN3FWjqFwIDAQAB"));
            // The whole map is serialized to JSON, URL-encoded as UTF-8 and sent as one parameter.
            String param = URLEncoder.encode(JSONObject.toJSONString(params), "utf-8");
            DogUtil.httpUser()
                    .commonSendCode(param)
                    .setRetrofitShowMessage(this)
                    .addOnErrorListener(exception -> tvGetAuth.setClickable(true))
                    .start(res -> {
                        tvGetAuth.setClickable(false);
                        setWaitSendCodeAgainTimer();
                        DogUtil.showDefaultToast(R.string.SendNoteSuccess);
                    });

        } catch (Exception e) {
            // Any failure while building or signing the request is printed, and nothing is sent.
            e.printStackTrace();
        }
    }

    private void forgetSubmit(View view){
        String phone = editPhone.getText().toString().trim();
        String auth = editAuth.getText().toString().trim();
        String password = editPassword.getText().toString().trim();
        // The checks run in order (phone, code, empty password, length 6 to 32, then the two
        // pattern checks), and the first failure shows its toast and stops. For example, a
        // 5-character password fails the length check before any pattern check runs.
        if (!DogUtil.regex().checkMobilePhoneNumber.matcher(phone).matches()){
            DogUtil.showDefaultToast(DogUtil.getResources().getString(R.string.PhoneInputErrorTag));
            return;
        }
        if (auth.isEmpty()){
            DogUtil.showDefaultToast(DogUtil.getResources().getString(R.string.AuthInputErrorTag));
            return;
        }
        if (password.isEmpty()){
            DogUtil.showDefaultToast(DogUtil.getResources().getString(R.string.PasswordInputErrorTag));
            return;
        }
        if (password.length() < 6 || password.length() > 32){
            DogUtil.showDefaultToast(DogUtil.getResources().getString(R.string.PasswordInputLengErrorTag));
            return;
        }
        // A password that fully matches the alphabetInput pattern is rejected, and the numberInput
        // check below works the same way.
        if (DogUtil.regex().alphabetInput.matcher(password).matches()){
            DogUtil.showDefaultToast(R.string.NoAllAlphabet);
            return;
        }
        if (DogUtil.regex().numberInput.matcher(password).matches()){
            DogUtil.showDefaultToast(R.string.NoAllNumber);
            return;
        }
        pd.show();
        DogUtil.httpUser()
                .userForgetPassword(phone, auth, password)
                .setRetrofitShowMessage(this)
                .start(response -> {
                    DogUtil.showDefaultToast("密码修改成功");
                    // After a successful reset, the login screen opens with the submitted phone
                    // and an empty second argument.
                    skipFragment(PasswordLoginFragment.newInitialize(phone,"")).commit();
                });
    }

    /**
     * With no arguments this returns an empty string. If arguments exist without the key,
     * Bundle.getString yields null.
     */
    public String getPhone(){
        Bundle bundle = getArguments();
        if (bundle == null){
            return "";
        }
        return bundle.getString(PHONE_TAG);
    }
    /**
     * 设置发送验证码的冷却时间
     */
    private void setWaitSendCodeAgainTimer() {
        // Disposes any running countdown first, so two intervals never decrement waitTime
        // together.
        cancelWait();
        //设置等待时间基础值
        waitTime = 60;
        //开启定时器
        sendCodeAgainTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (waitTime == 0) {
                            tvGetAuth.setText("获取验证码");
                            tvGetAuth.setClickable(true);
                            tvGetAuth.setBackgroundResource(R.drawable.auth_bg);
                            tvGetAuth.setTextColor(0xffffffff);
                            cancelWait();
                        } else {
                            // Uses a fixed locale so the %d digits format the same way on every
                            // device.
                            tvGetAuth.setText(String.format(Locale.CHINA, "重新获取(%d)", waitTime));
                            tvGetAuth.setClickable(false);
                            tvGetAuth.setBackgroundResource(R.drawable.auth_wait_bg);
                            tvGetAuth.setTextColor(Color.parseColor("#999999"));
                            waitTime--;
                        }
                    }
                });

    }

    /**
     * Nulls the reference after disposing, so a later call with no live timer does nothing.
     */
    private void cancelWait() {
        if (sendCodeAgainTimer != null && !sendCodeAgainTimer.isDisposed()) {
            sendCodeAgainTimer.dispose();
            sendCodeAgainTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticks so the consumer no longer touches tvGetAuth after the view is gone.
        cancelWait();
    }

    @Override
    public boolean onFragmentBack() {
        // Unlike the toolbar, which passes the edited phone field, this passes the phone from the
        // arguments, then returns true.
        skipFragment(PasswordLoginFragment.newInitialize(getPhone())).commit();
        return true;
    }
}
