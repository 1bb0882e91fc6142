/*
 * Confirmation dialog for closing the account. When first shown, it asks the server to send a
 * verification code to the account's phone and then keeps whatever the user types. On OK with at
 * least six characters, it calls the account-cancellation request. Success opens the result screen
 * and dismisses the dialog; a request error shows its message as a toast.
 */
package com.dorsator.app.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.ui.activity.sub.dogFace.CloseAccountResultActivity;
import com.dorsator.app.util.CryptoUtil;
import com.dorsator.app.widget.vciv.VerificationCodeInputView;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 注销账号二次确认
 */
public class CloseBindDialog extends BaseDialog {

    @BindView(R.id.vc_code)
    VerificationCodeInputView vcCode;
    /**
     * Latest text from the code input, updated on every keystroke; null until the first input.
     */
    private String codes;

    public CloseBindDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void initView() {
        //发送验证码
        try {
            Map<String, String> maps = new HashMap<>();
            maps.put("phone", DogUtil.sharedAccount().getMobilePhone());
            maps.put("time", String.valueOf(System.currentTimeMillis()));
            // The signature covers only phone and time, because sign is added to the map after it
            // is computed.
            String signature = CryptoUtil.generateSignature(maps, "YOUR_SIGN_KEY");
            maps.put("sign", signature);
            String encode = URLEncoder.encode(JSONObject.toJSONString(maps), "utf-8");
            DogUtil.httpUser().commonSendCode(encode).start(data -> DogUtil.showDefaultToast("验证码发送成功"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        vcCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String content) {
                codes = content;

            }

            @Override
            public void onInput(String content) {
                codes = content;

            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // Only length is checked here: six or more characters pass.
                if (TextUtils.isEmpty(codes) || codes.length() < 6) {
                    DogUtil.showDefaultToast("请输入正确验证码");
                    return;
                }
                cancelAccount();
                break;
        }
    }

    private void cancelAccount() {
        DogUtil.httpUser().cancelAccount(DogUtil.sharedAccount().getUserId(), DogUtil.sharedAccount().getMobilePhone(), codes)
                .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                .start(data -> {
                    // mContext is the Activity that BaseDialog found behind the context.
                    CloseAccountResultActivity.Companion.actionStart(mContext);
                    dismiss();
                });
    }

    @Override
    protected int setDialogLayout() {
        return R.layout.dialog_close_account;
    }
}
