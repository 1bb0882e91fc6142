/*
 * Password sign-in screen. It takes a phone number and password, checks them locally, sends them
 * with the password login request, and hands the returned user to the host activity's
 * DogLoginListener. Optional arguments prefill both fields, and links switch to code login or
 * password recovery while carrying the typed phone along. Third-party sign-in through
 * ThirdPartyLoginBar reports back via success, which shows a dialog for two seconds and then
 * either logs in or routes to phone binding. The agreement checkbox is shared with the bar and
 * gates this screen's own login.
 */
package com.dorsator.app.modules.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.BuriedPoint;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.User;
import com.by.aidog.baselibrary.widget.CommonDialog;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.checkbox.DogEyeCheckBox;
import com.by.aidog.interfaces.DogLoginListener;
import com.by.aidog.modules.government.listener.ITextChangedAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.webview.FullScreenWebViewActivity;
import com.by.aidog.widget.ThirdPartyLoginBar;

import java.util.Objects;

public class PasswordLoginFragment  extends DogBaseFragment implements ThirdPartyLoginBar.OnLoginListener {
    /**
     * Bundle keys for the arguments that prefill the form, read back by getPhone and getPassword.
     */
    public static final String PASSWORD_TAG = "password";
    public static final String PHONE_TAG = "phone";
    private TextView tvToPhoneLogin, tvLogin, tvForgetPassword;
    private EditText  editPassword, editPhone ;
    private DogEyeCheckBox cbLookPassword;
    private ThirdPartyLoginBar thridLoginBar;
    /**
     * Set from the host in onAttach; every successful login on this screen ends in a call on it.
     */
    private DogLoginListener dogLoginListener;
    /**
     * Dialog shown during the third-party delay, kept in a field so onDestroy can dismiss it.
     */
    private CommonDialog loginPD;
    private DogToolbar dogToolbar;
    private CheckBox ckXieyi;
    private TextView tvUser;
    private TextView tvPrivacy;

    public static PasswordLoginFragment newInitialize() {
        return new PasswordLoginFragment();
    }

    /**
     * Used when switching from the code login, so the phone the user typed there carries over.
     */
    public static PasswordLoginFragment newInitialize(String phone) {
        PasswordLoginFragment fragment = new PasswordLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_TAG, phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PasswordLoginFragment newInitialize(String phone, String password) {
        PasswordLoginFragment fragment = new PasswordLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_TAG, phone);
        bundle.putString(PASSWORD_TAG, password);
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
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        View view = inflater.inflate(R.layout.fragment_login_password, container, false);
        tvForgetPassword =  view.findViewById(R.id.tvForgetPassword);
        thridLoginBar =  view.findViewById(R.id.thridLoginBar);
        tvToPhoneLogin = view.findViewById(R.id.tvToPhoneLogin);
        tvLogin = view.findViewById(R.id.tvLogin);
        cbLookPassword = view.findViewById(R.id.cbLookPassword);
        editPassword = view.findViewById(R.id.editPassword);
        editPhone = view.findViewById(R.id.editPhone);
        dogToolbar= view.findViewById(R.id.dogToolbar);
        ckXieyi = view.findViewById(R.id.ck_xieyi);
        tvUser = view.findViewById(R.id.tv_user);
        tvPrivacy =  view.findViewById(R.id.tv_privacy);
        setSupportActionBar(dogToolbar);
        // requireNonNull throws if the fragment has no activity yet; the bar also receives the
        // agreement checkbox, so it works with the same checkbox this screen checks.
        thridLoginBar.initLogin((DogBaseActivity) Objects.requireNonNull(getActivity()),this);
        thridLoginBar.setCheckBox(ckXieyi);
        // Prefill from the arguments; with no arguments at all, both getters give empty strings.
        editPhone.setText(getPhone());
        editPassword.setText(getPassword());
        return view;
    }

    @Override
    protected void bindComponentEvent() throws Exception {
        super.bindComponentEvent();
        initListener();
        editPhone.getText().setFilters(new InputFilter[]{DogUtil.regex().mobilePhoneInputFilter()});
        // Password input is capped at 32 characters, the same upper bound that login enforces.
        editPassword.getText().setFilters(new InputFilter[]{DogUtil.regex().passwordInputFilter(),DogUtil.regex().maxLengthInputFilter(32)});
    }



    private void initListener() {
        tvLogin.setOnClickListener(this::login);
        tvToPhoneLogin.setOnClickListener(v -> {
            // Replaces this screen with the code login, passing the phone currently typed.
            skipFragment(PhoneLoginFragment.newInitialize(editPhone.getText().toString())).commit();
            EventBaseUtil.eventBaseNotLogin("验证码登录","");
        });
        tvForgetPassword.setOnClickListener(v -> skipFragment(ForgetPasswordFragment.newInitialize(editPhone.getText().toString())).commit());

        // Unchecked masks the password and checked shows it in plain text; after the switch the
        // cursor is moved back to the end of the text.
        cbLookPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked)
                editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            else
                editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editPassword.setSelection(editPassword.getText().toString().length());
        });
        // Both fields re-evaluate the login button on every change.
        editPhone.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanGOon();
            }
        });
        editPassword.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanGOon();
            }
        });

        tvUser.setOnClickListener(v ->{
            FullScreenWebViewActivity.skipUser(context);
        });
        tvPrivacy.setOnClickListener(v ->{
            FullScreenWebViewActivity.skipPrivate(context);
        });
    }

    /**
     * Enables login only when both trimmed fields are non-empty, so a phone of three spaces keeps
     * the button disabled. Format and length are checked later, in login.
     */
    private void isCanGOon(){
        tvLogin.setEnabled(!TextUtils.isEmpty(editPhone.getText().toString().trim()) &&
                !TextUtils.isEmpty(editPassword.getText().toString().trim()));
    }


    @Override
    public void success(User user) {
        BuriedPoint.AUTHORIZATION_SUCCESS.star();
        loginPD = CommonDialog.createDialog(getContext());
        loginPD.show();
        Handler handler= new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loginPD.dismiss();
                if(user != null && !TextUtils.isEmpty(user.getUserPhone())){
                    dogLoginListener.login(user);
                }else{
                    BindPhoneActicity.actionStart(_context,user);
                }
            }
        }, 2000);

    }


    @Override
    public void failure() {

    }

    /**
     * Returns an empty string only when no arguments were set; arguments that lack the key give
     * null, as Bundle.getString does for a missing key.
     */
    public String getPhone(){
        Bundle bundle = getArguments();
        if(bundle == null) return "";
        return bundle.getString(PHONE_TAG);
    }

    public String getPassword(){
        Bundle bundle = getArguments();
        if(bundle == null) return "";
        return bundle.getString(PASSWORD_TAG);
    }

    //密码登录
    private void login(View view) {
        // Checks run in a fixed order: agreement, phone format, empty password, then length 6 to
        // 32. The first failure shows its toast and stops. For example, a valid phone with a
        // 5-character password fails only at the length check.
        String phone = editPhone.getText().toString().trim();
        String password = editPassword.getText().toString().trim();
        boolean isPhone = DogUtil.regex().checkMobilePhoneNumber.matcher(phone).matches();
        if(!ckXieyi.isChecked()){
            DogUtil.showDefaultToast("请勾选协议");
            return;
        }
        if (!isPhone){
            DogUtil.showDefaultToast(DogUtil.getResources().getString(R.string.PhoneInputErrorTag));
            return;
        }
        if (password.isEmpty()){
            DogUtil.showDefaultToast(DogUtil.getResources().getString(R.string.PasswordInputErrorTag));
            return;
        }
        if (password.length() <6||password.length() >32){
            DogUtil.showDefaultToast(DogUtil.getResources().getString(R.string.PasswordInputLengErrorTag));
            return;
        }

        // The login type is recorded before the request; pd stays visible while it runs.
        DogUtil.sharedAccount().setLoginType("5");
        pd.show();
        DogUtil.loginPassword(phone,password).
                setRetrofitShowMessage(this).start(resp -> {
            User user1 = resp.getData();
            DogUtil.showDefaultToast("登录成功");
            // User info is saved before the listener is told of the login.
            DogUtil.saveUserInfo(user1);
            dogLoginListener.login(user1);
         });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the third-party delay dialog only if success has created one.
        if(loginPD != null){
            loginPD.dismiss();
        }
    }
}
