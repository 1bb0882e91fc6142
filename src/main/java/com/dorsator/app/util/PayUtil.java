package com.dorsator.app.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.by.aidog.baselibrary.http.mall.AppPayResponse;
import com.by.aidog.baselibrary.http.mall.WechatPayReq;
import com.by.aidog.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Starts an Alipay or WeChat payment for a server's pay answer and reports whether it was paid, as the mall's
 * PayWindow does for orders: Alipay's resultStatus "9000" is paid, WeChat's answer arrives in WXPayEntryActivity.
 */
public class PayUtil {

    public interface PayCallBackListener {
        void callBack(boolean success);
    }

    public static void aliPay(Activity activity, AppPayResponse data, PayCallBackListener listener) {
        // PayTask.payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread
        Observable.fromCallable(() -> {
            Map<String, String> pay = new PayTask(activity).payV2(data.getAliPayReq(), true);
            return "9000".equals(pay.get("resultStatus"));
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::callBack, throwable -> listener.callBack(false));
    }

    public static void wecatPay(Activity activity, AppPayResponse data, PayCallBackListener listener) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        WechatPayReq wechat = data.getWechatPayReq();
        PayReq req = new PayReq();
        req.appId = wechat.getAppid();
        req.partnerId = wechat.getPartnerId();
        req.prepayId = wechat.getPrepayId();
        req.packageValue = wechat.getPackageValue();
        req.nonceStr = wechat.getNonceStr();
        req.timeStamp = wechat.getTimeStamp();
        req.sign = wechat.getSign();
        // WeChat delivers its result to WXPayEntryActivity, which reports it to the listener
        WXPayEntryActivity.callBackListener = listener;
        wxapi.sendReq(req);
    }
}
