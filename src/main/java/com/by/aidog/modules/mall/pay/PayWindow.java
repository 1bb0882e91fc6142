/*
 * Runs the in-app checkout sheet for the orders supplied by an ActionCallPay. show decides which
 * order list to use, then showGetPayType fetches the available pay types, fills the PayCard and
 * prepares an exit confirmation. When the user pays, PayTypeChange asks the server for signed
 * payment data and hands it to the Alipay SDK, or to the WeChat SDK. An Alipay result or a
 * confirmed exit becomes a PayFinish. That PayFinish goes to the ActionCallPay's finish listener
 * and is also posted on the default EventBus. For WeChat, only the order and ActionCallPay are
 * stored in WXPayEntryActivity's static fields before the request is sent. The isEvokePay flag
 * records that payment data arrived and stays set until clearEvokePayState.
 */
package com.by.aidog.modules.mall.pay;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.alipay.sdk.app.PayTask;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.core.CallBackListener;
import com.by.aidog.baselibrary.http.mall.AppPayReq;
import com.by.aidog.baselibrary.http.mall.AppPayResponse;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.http.mall.PayType;
import com.by.aidog.baselibrary.http.mall.WechatPayReq;
import com.by.aidog.baselibrary.widget.PayCard;
import com.by.aidog.baselibrary.widget.popup.DogRequestPopupWindow;
import com.by.aidog.modules.core.FunctionActivity;
import com.by.aidog.wxapi.WXPayEntryActivity;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnRetrofitResponseListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.greenrobot.eventbus.EventBus;

public class PayWindow {
    private final PayCard payView;
    private final ActionCallPay actionCallPay;
    private DLog log = DogUtil.l(this);
    private DogRequestPopupWindow exitPopupWindow;

    /**
     * Inflates the card with no parent and fills it with the ActionCallPay's orders. The empty
     * click listener makes the card clickable, so taps on it do not fall through to views behind
     * it.
     */
    public PayWindow(Context context, ActionCallPay actionCallPay) {
        this.actionCallPay = actionCallPay;

        payView = (PayCard) LayoutInflater.from(context).inflate(R.layout.popup_mall_pay_container, null);
        payView.setOrder(actionCallPay.getOrder());
        payView.setOnClickListener(v -> {
        });
        // A single permit means at most one order-refresh request is in flight at a time.
        paySemaphore = new Semaphore(1);
    }

    /**
     * Guards the orderFlushThirdOrderNo call in show. The request's finally listener releases it
     * whether the request succeeds or fails.
     */
    private final Semaphore paySemaphore;

    /**
     * Does nothing while the exit confirmation is showing. Dog-card and multi-order payments go
     * straight to the pay-type step with their orders as given. A single order first has its
     * third-party order number refreshed on the server, and the refreshed order becomes the
     * one-element list.
     */
    public void show(FunctionActivity activity) {
        if (exitPopupWindow != null && exitPopupWindow.isShowing()) {
            return;
        }
        if (actionCallPay.isDogCard()) {
            showGetPayType(activity, actionCallPay.getOrder());
            return;
        }
        if (!actionCallPay.isMore()) {
            // A second tap during a refresh finds zero permits and is ignored, rather than
            // blocking the main thread in acquire.
            if (paySemaphore.availablePermits() > 0) {
                try {
                    paySemaphore.acquire();
                    DogUtil.httpMall().orderFlushThirdOrderNo(actionCallPay.getOrder().get(0).getOrderId())
                            .setRetrofitShowMessage(activity)
                            .addOnFinallyListener(paySemaphore::release)
                            .start(resp -> showGetPayType(activity, Collections.singletonList(resp.getData())));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            showGetPayType(activity, actionCallPay.getOrder());
        }
    }

    /**
     * Refetches the pay types on every call and preselects the first one returned. It rebuilds the
     * exit popup and the close and pay callbacks, and all of them report on list.get(0), so the
     * list must not be empty.
     */
    private void showGetPayType(FunctionActivity activity, List<OrderVO> list) {

        payView.setOrder(list);


        DogUtil.httpMall().payTypeSelectPayType()
                .setRetrofitShowMessage(activity)
                .addOnErrorListener(e -> {
                    DogUtil.showDefaultToast(e.getMessage());
                    log.e("未获取到支付方式");
                    e.printStackTrace();
                })
                .start(resp -> {
                    List<PayType> data = resp.getData();
                    // A missing or empty list stops here with a toast, and the card is not shown.
                    if (data == null || data.size() == 0) {
                        DogUtil.showDefaultToast("未获取到支付方式");
                        return;
                    }
                    PayType payTypeDef = data.get(0);
                    payView.setPayType(data, payTypeDef.getPayType());
                    showView(payView);
                    exitPopupWindow = DogUtil.requestPopup(activity)
                            .setContent("确定要退出吗？")
                            .setButton(R.string.cancel, view -> exitPopupWindow.dismiss())
                            .setButton("确定", activity.getResources().getColor(R.color.colorPrimarySecond), view -> {
                                exitPopupWindow.dismiss();
                                removeView(payView);
                                PayFinish w = PayFinish.create(list.get(0), false, actionCallPay);
                                EventBus.getDefault().post(w);
                                actionCallPay.getPayFinishCallBackListener().callBack(w);
                            })
                            .build();
                    // The close button only asks for confirmation. The card is removed only by the
                    // confirm button above or by a finished payment.
                    payView.setCloseListener(v -> exitPopupWindow.showAtLocation(payView, Gravity.CENTER, 0, 0));
                    // Every PayTypeChange result passes through here. The caller's listener is
                    // called first, then an EventBus post copies the result's success flag.
                    payView.setPayCallback(new PayTypeChange(activity, finish -> {
                        removeView(payView);
                        actionCallPay.getPayFinishCallBackListener().callBack(finish);
                        EventBus.getDefault().post(PayFinish.create(list.get(0), finish.isSuccess(), actionCallPay));
                    }));
                });
    }

    /**
     * Returns true when the card has handled back itself through isBackStack, telling the caller
     * not to go back further. Any exception counts as not handled.
     */
    public boolean onBackPressed(FunctionActivity activity) {
        try {
            if (payView != null && payView.isBackStack()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Pay listener installed on the card. It holds the activity used for requests and SDK calls,
     * plus the listener that receives each PayFinish.
     */
    private class PayTypeChange implements PayCard.OpenPayListener {
        public final FunctionActivity activity;
        public final CallBackListener<PayFinish> payFinishCallBackListener;

        private PayTypeChange(FunctionActivity activity, CallBackListener<PayFinish> payFinishCallBackListener) {
            this.activity = activity;
            this.payFinishCallBackListener = payFinishCallBackListener;
        }


        @Override
        public void pay(List<OrderVO> list, PayType payType) {
            // If the ActionCallPay's check() returns false, nothing is requested.
            if (!actionCallPay.check()) {
                return;
            }
            String body = actionCallPay.getBody();
            // Caps the description at 35 characters. A 50-character body is cut to its first 35,
            // and a 20-character body is kept whole.
            String substring = body.length() > 35 ? body.substring(0, 35) : body;
            // Sends only the first order's third-party number, with the chosen pay type code, the
            // title and the total from ActionCallPay. The request is also kept in the appPayReq
            // field.
            appPayReq = AppPayReq.createAli(list.get(0).getThirdOrderNo(), payType.getPayType(), actionCallPay.getTitle(), substring, actionCallPay.getMoneySum());
            getPayData(list, payType, appPayReq);
        }


        public void getPayData(List<OrderVO> list, PayType payType, AppPayReq req) {
            // Sets isEvokePay as soon as the server returns payment data. A pay type code other
            // than "wechat" or "alipay" launches no SDK, but still sets the flag.
            OnRetrofitResponseListener<DogResp<AppPayResponse>> listener = resp -> {
                AppPayResponse data = resp.getData();
                isEvokePay = true;
                // For WeChat the card is removed before the app hands off to WeChat. For Alipay it
                // stays while the SDK runs.
                if ("wechat".equals(payType.getPayType())) {
                    removeView(payView);
                    wecatPay(activity, list.get(0), payType, data);
                } else if ("alipay".equals(payType.getPayType())) {
                    aliPay(activity, list.get(0), payType, data);
                }
            };
            // Dog-card payments use a different service than mall orders, but both share the same
            // response handling.
            if (actionCallPay.isDogCard()) {
                DogUtil.httpCovernment().appPay(req).setRetrofitShowMessage(activity).start(listener);
            } else {
                DogUtil.httpMall().payAppPay(req).setRetrofitShowMessage(activity).start(listener);
            }
        }

        /**
         * Ignores the call while an earlier Alipay subscription is still active, so a second tap
         * cannot start a second payment.
         */
        public void aliPay(FunctionActivity activity, OrderVO orderVO, PayType payType, AppPayResponse data) {
            if (subscribe != null && !subscribe.isDisposed()) {
                return;
            }
            subscribe = Observable.create(emitter -> {
                try {
                    // payV2 blocks until the user finishes in Alipay, so it runs on a new thread
                    // and the result is observed on the main thread.
                    Map<String, String> pay = new PayTask(activity).payV2(data.getAliPayReq(), true);
                    String memo = pay.get("memo");
                    String result = pay.get("result");
                    String resultStatus = pay.get("resultStatus");
                    // Serialises the result map and strips the escaped quotes and quoted braces,
                    // so nested JSON strings parse as objects into AliPayBean. For example,
                    // "result":"{\"a\":1}" becomes "result":{"a":1}.
                    String str = DogUtil.gson().toJson(pay)
                            .replace("\\\"", "\"")
                            .replace("\"{", "{")
                            .replace("}\"", "}");

                    log.d(String.format(Locale.CHINA, "支付宝请求的json结果为：\n%s\n支付宝请求的结果为:\n%s\n%s\n%s", str, memo, result, resultStatus));

                    emitter.onNext(DogUtil.gson().fromJson(str, AliPayBean.class));
                } catch (Exception e) {
                    log.e("支付中发生错误   " + e.getMessage());
                    e.printStackTrace();
                    emitter.onError(e);
                } finally {
                    // onComplete also runs after onError. RxJava drops events that follow a
                    // terminal one, so the subscriber sees a single outcome.
                    emitter.onComplete();
                }
            })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        log.d("支付宝支付结果：" + o);
                        AliPayBean esBean;
                        esBean = (AliPayBean) o;
                        // Only status 9000 is reported as success, and it returns early. Every
                        // other status, including 8000, shows its toast and then reports failure.
                        if ("9000".equals(esBean.getResultStatus())) {
                            DogUtil.showDefaultToast(R.string.PaySuccess);
                            payFinishCallBackListener.callBack(PayFinish.create(orderVO, true, actionCallPay));
                            return;
                        } else if ("4000".equals(esBean.getResultStatus())) {
                            DogUtil.showDefaultToast("订单支付失败");
                        } else if ("8000".equals(esBean.getResultStatus())) {
                            DogUtil.showDefaultToast("正在处理中....");
                        } else if ("5000".equals(esBean.getResultStatus())) {
                            DogUtil.showDefaultToast("重复请求");
                        } else if ("6002".equals(esBean.getResultStatus())) {
                            DogUtil.showDefaultToast("网络连接出错");
                        } else {
                            DogUtil.showDefaultToast("发生异常（" + esBean.getResultStatus() + "）");
                        }
                        payFinishCallBackListener.callBack(PayFinish.create(orderVO, false, actionCallPay));
                    }, throwable -> {
                        throwable.printStackTrace();
                        payFinishCallBackListener.callBack(PayFinish.create(orderVO, false, actionCallPay));
                    });
        }

        /**
         * Copies the server's signed WeChat fields into a PayReq unchanged. The order and
         * ActionCallPay go into WXPayEntryActivity's static fields before sendReq, because WeChat
         * delivers the pay result to that activity.
         */
        public void wecatPay(FunctionActivity activity, OrderVO payOrder, PayType payType, AppPayResponse data) {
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
            WXPayEntryActivity.payOrder = payOrder;
            WXPayEntryActivity.actionCallPay = actionCallPay;
            wxapi.sendReq(req);
        }
    }

    /**
     * Current Alipay subscription. aliPay checks it to refuse overlapping payments.
     */
    private Disposable subscribe;
    /**
     * Set when payment data arrives from the server, and reset only through clearEvokePayState.
     */
    private boolean isEvokePay = false;
    private AppPayReq appPayReq;

    public boolean isEvokePay() {
        return isEvokePay;
    }

    public void clearEvokePayState() {
        isEvokePay = false;
    }

    public int getSelectPay() {
        return 1;
    }

    public void removeView(PayCard payView) {
    }

    public void showView(PayCard payView) {
    }
}
