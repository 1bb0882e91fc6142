/*
 * Hosts one verification page at a time for changing the password, changing the phone or binding a
 * phone, and makes the network calls those pages ask for. skip passes the page as an enum ordinal
 * along with the current phone. initView maps that ordinal to the first
 * SettingAccountVerifierFragment, and the fragment then calls back through ActivityCallBack.
 * skipToState swaps pages in one container and adds a back-stack entry when moving forward. The
 * phone-change flow runs from an old-phone check, by code or by password, to BIND_NEW_PHONE, and
 * the two binding methods save the new number locally and then close the screen.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.util.L;
import com.dorsator.app.modules.mine.fragment.SettingAccountVerifierFragment;
import com.dorsator.app.util.CryptoUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class SettingAccountVerifierActivity extends DogBaseActivity implements SettingAccountVerifierFragment.ActivityCallBack {

    private DogToolbar toolbar;
    private String phone;

    public static void skip(Context mContext, String phone, SettingAccountVerifierFragment.PageState state) {
        Intent intent = new Intent(mContext, SettingAccountVerifierActivity.class);
        // The enum travels as its ordinal, so initView can read it back only through values() of
        // the same enum order.
        intent.putExtra("state", state.ordinal());
        intent.putExtra("phone", phone);
        mContext.startActivity(intent);
    }

    // The base's onCreate runs this before initView, so the page is added once, into this content view.
    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_accont_verifier);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        // -1 marks a missing extra; in that case the screen logs and closes instead of indexing
        // values() with it.
        int state = getIntent().getIntExtra("state", -1);
        if (state == -1) {
            L.e("缺少页面属性参数");
            finish();
            return;
        }
        phone = getIntent().getStringExtra("phone");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // After recreation the fragment manager restores the existing page, so a page is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            // Used for any state that the switch below does not match.
            SettingAccountVerifierFragment fragment = getFragment(SettingAccountVerifierFragment.PageState.UPDATE_PASSWORD);
            switch (SettingAccountVerifierFragment.PageState.values()[state]) {
                case BIND_NEW_PHONE:
                    fragment = getFragment(SettingAccountVerifierFragment.PageState.BIND_NEW_PHONE);
                    break;
                case VERIFIER_OLD_PHONE:
                // Both old-phone verification states open the same VERIFIER_OLD_PHONE page.
                case VERIFIER_PASSWORD:
                    fragment = getFragment(SettingAccountVerifierFragment.PageState.VERIFIER_OLD_PHONE);
                    break;
                case UPDATE_PASSWORD:
                    fragment = getFragment(SettingAccountVerifierFragment.PageState.UPDATE_PASSWORD);
                    break;
                case BIND_PHONE:
                    fragment = getFragment(SettingAccountVerifierFragment.PageState.BIND_PHONE);
                    break;
            }
            getSupportFragmentManager().beginTransaction().add(R.id.fl_setting_account_container, fragment).commit();
        }
    }

    private SettingAccountVerifierFragment getFragment(SettingAccountVerifierFragment.PageState state) {
        // Every page gets the phone from the intent, which is "" when this screen is opened for
        // BIND_NEW_PHONE after an unbind error.
        return SettingAccountVerifierFragment.newInitialize(state, phone);
    }

    @Override
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void skipToState(SettingAccountVerifierFragment.PageState state, boolean isNext) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Forward moves keep the previous page on the back stack so Back returns to it; other
        // moves replace the page outright.
        if (isNext) {
            transaction.addToBackStack(null);
        }
        transaction.replace(R.id.fl_setting_account_container, getFragment(state)).commit();
    }

    @Override
    public void sendAuthCode(String phone) {
        try {
            // Puts the phone and the current time in milliseconds into a map, signs them with
            // CryptoUtil, and adds the result as "sign". The whole map is then sent as URL-encoded
            // UTF-8 JSON. Any exception while signing, encoding or sending is caught and no toast
            // is shown.
            Map<String, String> map = new HashMap<String, String>();
            map.put("phone", phone);
            map.put("time", String.valueOf(System.currentTimeMillis()));
            final String signature = CryptoUtil.generateSignature(map,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC6biHqe9vXLLO+UQXjdR27UoV7sjMfCov7EcygOK3ijtGWeSof+MM5wHGOHcdu60CNAaT60BtSLWJIINbW+r4YchWXA9F89dr1iPkfdIvmDRZAYX4CQCQZ19BDebceLfv6Piu0RZMAc9CNoUIw4mnpvHlBBL0LRlY0nTN3FWjqFwIDAQAB");
            map.put("sign", signature);
            String params = URLEncoder.encode(JSONObject.toJSONString(map), "utf-8");
            DogUtil.httpUser().commonSendCode(params).setRetrofitShowMessage(SettingAccountVerifierActivity.this).start(resp -> {
                DogUtil.showDefaultToast(R.string.SendNoteSuccess);
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void modificationPassword(String password, String confirmPassword) {
        // Resets the password for the intent's phone. On success it goes back, which pops one page
        // or closes the screen when no pages are left on the stack.
        DogUtil.httpUser().userForgetPassword(phone, password, confirmPassword).setRetrofitShowMessage(this).start(resp -> {
            DogUtil.showDefaultToast("修改成功");
            onBackPressed();
        });
    }

    @Override
    public void verifierOldPhoneWithAuthCode(String authCode) {
        // Both verification paths move forward to BIND_NEW_PHONE, so Back returns to the
        // verification page.
        DogUtil.httpUser().commonCheckCode(phone, authCode).setRetrofitShowMessage(this).start(resp -> {
            skipToState(SettingAccountVerifierFragment.PageState.BIND_NEW_PHONE, true);
        });
    }

    @Override
    public void verifierOldPhoneWithPassword(String password) {
        DogUtil.httpUser().checkPassword(DogUtil.sharedAccount().getUserId(), password).setRetrofitShowMessage(this).start(resp -> {
            skipToState(SettingAccountVerifierFragment.PageState.BIND_NEW_PHONE, true);
        });
    }

    @Override
    public void bindNewPhone(String newPhone, String authCode) {
        DogUtil.httpUser().updatePhone(
                DogUtil.sharedAccount().getUserId(), newPhone, authCode
        ).setRetrofitShowMessage(this).start(resp -> {
            // The new number is stored in the shared account so other screens read it, and then
            // the screen closes with the back animation.
            DogUtil.sharedAccount().setMobilePhone(newPhone);
            application.removeActivity(this);
            DogUtil.showDefaultToast("修改成功");
            finish();
            animBack();
        });
    }

    @Override
    public void bindPhone(String newPhone, String authCode) {
        DogUtil.httpUser().updatePhone(
                DogUtil.sharedAccount().getUserId(), newPhone, authCode
        ).setRetrofitShowMessage(this).start(resp -> {
            // Sends the same request as bindNewPhone; only the toast text and the order of the
            // first two steps differ.
            application.removeActivity(this);
            DogUtil.sharedAccount().setMobilePhone(newPhone);
            DogUtil.showDefaultToast("绑定成功");
            finish();
            animBack();
        });
    }
}
