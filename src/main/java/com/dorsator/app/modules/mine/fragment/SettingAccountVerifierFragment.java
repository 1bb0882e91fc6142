/*
 * Runs five account flows on one screen: changing the password, verifying the old phone by code,
 * verifying by password, binding a phone and binding a new phone. newInitialize packs a PageState
 * and a phone number into the arguments, and onCreate reads them back before any view is built.
 * initView hides every section and then shows only the ones the state needs. Every click and text
 * change is handled by the fragment itself. The work that needs the network (sending codes,
 * changing the password, verifying, binding) is passed to the host activity through
 * ActivityCallBack, which onAttach takes from the context.
 */
package com.dorsator.app.modules.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.util.RegexUtils;

/**
 * Acts as its own click listener and as the TextWatcher for all three inputs, so a single
 * afterTextChanged decides whether submit is enabled, whichever field changed.
 */
public class SettingAccountVerifierFragment extends DogBaseFragment implements View.OnClickListener, TextWatcher {

    private FrameLayout llpassword;//密码输入框
    private EditText editpassword;//密码输入
    private FrameLayout llphonelose;//手机号遗失
    private TableRow trphonelose;
    private EditText editphone;//手机号输入框
    private FrameLayout llphoneinput;//手机号输入
    private FrameLayout flauthcode;
    private EditText editauthcode;
    private TextView tvgetauthcode;//验证码
    private FrameLayout llphoneshow;//手机号展示
    private TextView tvphoneshow;//手机号展示
    private TextView tvsubmit;//确认按钮
    private TableRow trCutAuth;
    private TableRow trCutPhone;
    /**
     * Created once in initView and restarted on every get-code click; it drives the get-code
     * button for sixty seconds.
     */
    private TimeCount timeCount;
    /**
     * Taken from the context in onAttach, so the host activity must implement ActivityCallBack or
     * the cast throws ClassCastException.
     */
    private ActivityCallBack activityCallBack;
    /**
     * The account's current number from the arguments. It is displayed, and it is the target of
     * code requests in every state except the two bind states.
     */
    private String phone;
    /**
     * Rebuilt in onCreate from the ordinal stored in the arguments; initView, onClick,
     * onSubmitClick and afterTextChanged all branch on it.
     */
    private PageState state;

    public static SettingAccountVerifierFragment newInitialize(PageState state,
                                                               String phone) {
        SettingAccountVerifierFragment fragment = new SettingAccountVerifierFragment();
        Bundle bundle = new Bundle();
        // Only the ordinal is stored. Reordering the PageState constants would therefore change
        // which state a given argument Bundle maps back to.
        bundle.putInt("state", state.ordinal());
        bundle.putString("phone", phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // Without arguments, state and phone stay null. The exception is thrown and caught on the
        // spot, so only its stack trace is printed and onCreate carries on.
        if (bundle != null) {
            int stateInt = bundle.getInt("state");
            this.state = PageState.values()[stateInt];
            this.phone = bundle.getString("phone");
        } else {
            try {
                throw new Exception("传入参数不能为空！");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activityCallBack = ((ActivityCallBack) context);
    }

    @Override
    public void initData() throws Exception {

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        //获取FragmentView
        View fragmentView = inflater.inflate(R.layout.fragment_setting_account_verifier, container, false);

        this.trCutAuth = ((TableRow) fragmentView.findViewById(R.id.trCutAuth));
        this.trCutPhone = ((TableRow) fragmentView.findViewById(R.id.trCutPhone));
        this.llphoneinput = ((FrameLayout) fragmentView.findViewById(R.id.ll_phone_input));
        this.llphoneshow = ((FrameLayout) fragmentView.findViewById(R.id.ll_phone_show));
        this.tvphoneshow = ((TextView) fragmentView.findViewById(R.id.tv_phone_show));
        this.tvsubmit = ((TextView) fragmentView.findViewById(R.id.tv_submit));
        this.flauthcode = ((FrameLayout) fragmentView.findViewById(R.id.ll_auth_code));
        this.tvgetauthcode = ((TextView) fragmentView.findViewById(R.id.tv_get_auth_code));
        this.editauthcode = (EditText) fragmentView.findViewById(R.id.edit_auth_code);
        this.llpassword = ((FrameLayout) fragmentView.findViewById(R.id.ll_password));
        this.editpassword = (EditText) fragmentView.findViewById(R.id.edit_password);
        this.llphonelose = ((FrameLayout) fragmentView.findViewById(R.id.ll_phone_lose));
        this.trphonelose = ((TableRow) fragmentView.findViewById(R.id.tr_phone_lose));
        this.editphone = (EditText) fragmentView.findViewById(R.id.edit_phone);

        //设置页面默认状态
        this.llphoneshow.setVisibility(View.GONE);
        this.llphoneinput.setVisibility(View.GONE);
        this.llphonelose.setVisibility(View.GONE);
        this.llpassword.setVisibility(View.GONE);
        this.flauthcode.setVisibility(View.GONE);
        this.trCutPhone.setVisibility(View.GONE);
        this.trCutAuth.setVisibility(View.GONE);
        //根据不同状态做出调整
        switch (this.state) {
            case UPDATE_PASSWORD:
                this.activityCallBack.setTitle("修改密码");
                this.llphoneshow.setVisibility(View.VISIBLE);
                this.llpassword.setVisibility(View.VISIBLE);
                this.flauthcode.setVisibility(View.VISIBLE);
                this.trCutPhone.setVisibility(View.VISIBLE);
                this.trCutAuth.setVisibility(View.VISIBLE);
                break;
            case VERIFIER_OLD_PHONE:
                this.activityCallBack.setTitle("更换手机号");
                this.llphoneshow.setVisibility(View.VISIBLE);
                this.llphonelose.setVisibility(View.VISIBLE);
                this.flauthcode.setVisibility(View.VISIBLE);
                break;
            case VERIFIER_PASSWORD:
                this.activityCallBack.setTitle("验证密码");
                this.llphoneshow.setVisibility(View.VISIBLE);
                this.llpassword.setVisibility(View.VISIBLE);
                this.trCutPhone.setVisibility(View.VISIBLE);
                break;
            case BIND_PHONE:
                this.activityCallBack.setTitle("绑定手机");
                this.llphoneinput.setVisibility(View.VISIBLE);
                this.flauthcode.setVisibility(View.VISIBLE);
                this.trCutPhone.setVisibility(View.VISIBLE);
                break;
            case BIND_NEW_PHONE:
                this.activityCallBack.setTitle("绑定新手机");
                this.llphoneinput.setVisibility(View.VISIBLE);
                this.flauthcode.setVisibility(View.VISIBLE);
                this.trCutPhone.setVisibility(View.VISIBLE);
        }
        // Set in every state, even where llphoneshow stays hidden.
        this.tvphoneshow.setText(this.phone);
        // 60000 ms with 1000 ms ticks. The label shows whole seconds by integer division, so 59999
        // ms left reads as 59.
        this.timeCount = new TimeCount(this.tvgetauthcode, 60000L, 1000L);
        // Submit starts greyed out and unclickable; afterTextChanged is the only place in this
        // class that enables it.
        this.tvsubmit.setBackgroundResource(R.drawable.login_normal_bg);
        this.tvsubmit.setClickable(false);
        //对输入框的输入做出限制
        this.editpassword.getText().setFilters(new InputFilter[]{DogUtil.regex().passwordInputFilter(),
                DogUtil.regex().maxLengthInputFilter(21)});
        // Because the code field holds at most 6 characters, the exact-length-6 checks elsewhere
        // amount to "the field is full".
        this.editauthcode.getText().setFilters(new InputFilter[]{DogUtil.regex().maxLengthInputFilter(6)});
        this.editphone.getText().setFilters(new InputFilter[]{DogUtil.regex().mobilePhoneInputFilter()});
        return fragmentView;
    }

    @Override
    protected void bindComponentEvent() throws Exception {
        // One listener serves three views; onClick tells them apart by view id.
        this.tvsubmit.setOnClickListener(this);
        this.tvgetauthcode.setOnClickListener(this);
        this.trphonelose.setOnClickListener(this);
        // Watching all three inputs means a change in any field re-evaluates submit, including
        // fields hidden in the current state.
        this.editauthcode.addTextChangedListener(this);
        this.editpassword.addTextChangedListener(this);
        this.editphone.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tr_phone_lose:
                // Lost phone: the host swaps this page for password verification, with true asking
                // it to replace rather than add.
                this.activityCallBack.skipToState(PageState.VERIFIER_PASSWORD, true);
                break;
            case R.id.tv_submit:
                onSubmitClick(view);
                break;
            case R.id.tv_get_auth_code:
                // The bind states send the code to the typed number, which must pass checkMobile
                // first. Every other state sends it to the stored phone from the arguments.
                switch (this.state) {
                    case BIND_PHONE:
                    case BIND_NEW_PHONE:
                        String phone = this.editphone.getText().toString();
                        if (!RegexUtils.checkMobile(phone)) {
                            DogUtil.showDefaultToast(R.string.PleaseInputTruePhoneNumber);
                            // Leaves the inner switch without starting the countdown or sending
                            // anything, so a bad number costs no waiting time.
                            break;
                        }
                        // The countdown starts before the request is handed to the host, and
                        // nothing here stops it if sending fails.
                        this.timeCount.start();
                        this.activityCallBack.sendAuthCode(phone);
                        break;
                    default:
                        this.timeCount.start();
                        this.activityCallBack.sendAuthCode(this.phone);
                }
        }
    }

    /**
     * Submit re-checks each field and stops with a toast on the first failure. The code must be
     * exactly 6 characters; the password must be 6 to 30 in UPDATE_PASSWORD and 6 to 29 in
     * VERIFIER_PASSWORD, the same bounds that enable the button.
     */
    private void onSubmitClick(View view) {
        switch (this.state) {
            case UPDATE_PASSWORD:
                // The code is checked before the password, so when both are wrong the user sees
                // the code message.
                String authCode = this.editauthcode.getText().toString();
                if (authCode.length() != 6) {
                    DogUtil.showDefaultToast("请输入正确的验证码");
                    return;
                }
                String password = this.editpassword.getText().toString();
                if (password.length() < 6 || password.length() > 30) {
                    DogUtil.showDefaultToast("请输入正确的密码");
                    return;
                }
                // Both values go to the host unchanged; whitespace and password content are
                // limited only by the input filters.
                this.activityCallBack.modificationPassword(authCode, password);
                break;
            case VERIFIER_OLD_PHONE:
                String authCode_ = this.editauthcode.getText().toString();
                if (authCode_.length() != 6) {
                    DogUtil.showDefaultToast("请输入正确的验证码");
                    return;
                }
                this.activityCallBack.verifierOldPhoneWithAuthCode(authCode_);
                break;
            case VERIFIER_PASSWORD:
                String password_ = this.editpassword.getText().toString();
                if (password_.length() < 6 || password_.length() >= 30) {
                    DogUtil.showDefaultToast("请输入正确的密码");
                    return;
                }
                this.activityCallBack.verifierOldPhoneWithPassword(password_);
                break;
            case BIND_PHONE:
                // In the bind states the number is validated before the code, so an invalid number
                // is reported first.
                String phone = this.editphone.getText().toString();
                if (!RegexUtils.checkMobile(phone)) {
                    DogUtil.showDefaultToast(R.string.PleaseInputTruePhoneNumber);
                    return;
                }
                String authCode_1 = this.editauthcode.getText().toString();
                if (authCode_1.length() != 6) {
                    DogUtil.showDefaultToast("请输入正确的验证码");
                    return;
                }
                this.activityCallBack.bindPhone(phone, authCode_1);
                break;
            case BIND_NEW_PHONE:
                String newPhone = this.editphone.getText().toString();
                if (!RegexUtils.checkMobile(newPhone)) {
                    DogUtil.showDefaultToast(R.string.PleaseInputTruePhoneNumber);
                    return;
                }
                String authCode_2 = this.editauthcode.getText().toString();
                if (authCode_2.length() != 6) {
                    DogUtil.showDefaultToast("请输入正确的验证码");
                    return;
                }
                this.activityCallBack.bindNewPhone(newPhone, authCode_2);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Enable rules per state: UPDATE_PASSWORD needs a 6-character code and a 6 to 30 character
        // password; VERIFIER_PASSWORD needs 6 to 29; VERIFIER_OLD_PHONE needs a 6-character code;
        // both bind states need a number passing checkMobile plus a 6-character code.
        boolean canSubmit = false;
        // canSubmit starts false, and every branch assigns it explicitly. For example, in
        // UPDATE_PASSWORD a full code "123456" with a five-character password gives false, and
        // typing a sixth password character flips it to true.
        switch (this.state) {
            case UPDATE_PASSWORD:
                if (this.editauthcode.getText().toString().length() != 6)
                    canSubmit = false;
                else {
                    String password = this.editpassword.getText().toString();
                    if (password.length() < 6 || password.length() > 30) {
                        canSubmit = false;
                    } else
                        canSubmit = true;
                }
                break;
            case VERIFIER_OLD_PHONE:
                if (this.editauthcode.getText().toString().length() != 6)
                    canSubmit = false;
                else
                    canSubmit = true;
                break;
            case VERIFIER_PASSWORD:
                String password = this.editpassword.getText().toString();
                if (password.length() < 6 || password.length() >= 30) {
                    canSubmit = false;
                } else
                    canSubmit = true;
                break;
            case BIND_PHONE:
            case BIND_NEW_PHONE:
                String phone = this.editphone.getText().toString();
                if (!RegexUtils.checkMobile(phone)) {
                    canSubmit = false;
                    // Exits the switch early with canSubmit still false, without reading the code
                    // field.
                    break;
                }
                String authCode = this.editauthcode.getText().toString();
                if (authCode.length() != 6) {
                    canSubmit = false;
                } else
                    canSubmit = true;
        }
        // Clickability and background change together, so the button's look always matches whether
        // it responds.
        this.tvsubmit.setClickable(canSubmit);
        if (canSubmit)
            this.tvsubmit.setBackgroundResource(R.drawable.bg_22_ff4b27);
        else
            this.tvsubmit.setBackgroundResource(R.drawable.login_normal_bg);
    }

    /**
     * (内部类)定时器
     */
    class TimeCount extends CountDownTimer {
        /**
         * The get-code button, which this timer disables and relabels during the countdown.
         */
        private TextView tv_auth_btn;

        /**
         * The total duration and tick interval are passed straight to CountDownTimer; the caller
         * uses 60000 and 1000.
         */
        public TimeCount(TextView tv_auth_btn, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.tv_auth_btn = tv_auth_btn;
        }

        /**
         * Runs on each tick. It keeps the button disabled and shows the seconds remaining,
         * truncated by integer division.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            this.tv_auth_btn.setBackgroundResource(R.drawable.input_bg);
            this.tv_auth_btn.setClickable(false);
            this.tv_auth_btn.setText("重新获取(" + millisUntilFinished / 1000 + ")");
        }

        /**
         * Restores the button's label, clickability and background once the full duration has
         * passed.
         */
        @Override
        public void onFinish() {
            this.tv_auth_btn.setText("重新获取");
            this.tv_auth_btn.setClickable(true);
            this.tv_auth_btn.setBackgroundResource(R.drawable.auth_bg);
        }
    }

    /**
     * Constants are stored by ordinal in the arguments, so their order is part of the saved form.
     */
    public enum PageState {
        UPDATE_PASSWORD, VERIFIER_OLD_PHONE, VERIFIER_PASSWORD, BIND_NEW_PHONE, BIND_PHONE
    }

    /**
     * Implemented by the host activity. The fragment only validates input and delegates every
     * request and every title change through these methods.
     */
    public interface ActivityCallBack {
        void modificationPassword(String authCode, String password);

        void verifierOldPhoneWithAuthCode(String authCode);

        void verifierOldPhoneWithPassword(String password);

        void setTitle(String title);

        /**
         * 绑定新手机
         *
         * @param newPhone    新手机号
         * @param newAuthCode 新手机验证码
         */
        void bindNewPhone(String newPhone, String newAuthCode);

        /**
         * 绑定手机
         *
         * @param phone    手机号
         * @param authCode 验证码
         */
        void bindPhone(String phone, String authCode);

        /**
         * Receives either the typed number (bind states) or the stored one (all other states).
         */
        void sendAuthCode(String phone);

        /**
         * Called only for the lost-phone link, with VERIFIER_PASSWORD and isReplace set to true.
         */
        void skipToState(PageState creator, boolean isReplace);
    }
}
