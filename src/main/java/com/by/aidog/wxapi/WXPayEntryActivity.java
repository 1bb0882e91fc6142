/*
 * Receives the WeChat SDK callback for a payment and reports whether it succeeded, then closes
 * itself. onCreate and onNewIntent both pass the incoming intent to the SDK, which calls back
 * onResp. For a pay response, onResp notifies the listeners held in the static fields and then
 * clears them, so one payment's listeners are never reused for the next.
 */
package com.by.aidog.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.modules.mall.pay.ActionCallPay;
import com.by.aidog.modules.mall.pay.PayFinish;
import com.dorsator.app.util.PayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private DLog log;
    private IWXAPI api;

    /**
     * These static fields are read and cleared by onResp. They outlive any single instance of this
     * activity, so they must hold the pending payment's listeners before the result arrives.
     */
    public static ActionCallPay actionCallPay;
    public static OrderVO payOrder;
    public static PayUtil.PayCallBackListener callBackListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log = DogUtil.l(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery when the existing activity is
        // reused rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            try {
                // errCode 为 0 表示支付成功
                if (actionCallPay != null) {
                    // Success means errCode 0 only; any other code, such as a cancel or an error,
                    // is reported as false to both listeners.
                    actionCallPay.getPayFinishCallBackListener().callBack(PayFinish.create(payOrder, baseResp.errCode == 0, actionCallPay));
                }
                if (callBackListener != null) {
                    callBackListener.callBack(baseResp.errCode == 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // These are cleared in finally so the fields are reset even if a listener throws.
                actionCallPay = null;
                payOrder = null;
                callBackListener = null;
            }
        }
        // This runs for every response type, so the activity never stays open after the SDK calls
        // back.
        finish();
    }
}
