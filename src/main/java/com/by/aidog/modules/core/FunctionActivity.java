/*
 * Base activity that shows a payment window when an ActionCallPay event for this activity arrives
 * on the main thread, and re-checks the order's pay status whenever the activity resumes.
 * requestPay keeps the request and builds a PayWindow whose cards are placed on and removed from
 * the content frame. onResume, when pay way 2 is selected and the window reports a pay was evoked,
 * queries the first order and reports success through the request's callback only for status "2",
 * otherwise failure. Back presses go to the window first.
 */
package com.by.aidog.modules.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.core.BaseLibraryActivity;
import com.by.aidog.baselibrary.widget.PayCard;
import com.by.aidog.modules.mall.pay.ActionCallPay;
import com.by.aidog.modules.mall.pay.PayFinish;
import com.by.aidog.modules.mall.pay.PayWindow;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class FunctionActivity extends BaseLibraryActivity {

    private PayWindow payWindow;
    private ActionCallPay callPay;

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing to check until requestPay has stored both a request and a window.
        if (callPay == null) return;
        if (payWindow == null) return;
        if (payWindow.getSelectPay() == 2) {
            if (payWindow.isEvokePay()) {
                // Only the first order in the request is queried and reported, even when the
                // request carries several.
                DogUtil.httpMall().orderGetOrderInfoByOrderId(callPay.getOrder().get(0).getOrderId())
                        .addOnErrorListener(e -> callPay.getPayFinishCallBackListener().callBack(PayFinish.create(callPay.getOrder().get(0), false, callPay)))
                        .addOnRetrofitResponseListener(resp -> {
                            if (!TextUtils.isEmpty(resp.getData().getPayStatus())) {
                                if ("2".equals(resp.getData().getPayStatus())) {
                                    callPay.getPayFinishCallBackListener().callBack(PayFinish.create(callPay.getOrder().get(0), true, callPay));
                                    // The evoke state is cleared only on success; on a failed
                                    // status or a network error it is left as is, so a later
                                    // resume can query again.
                                    if(payWindow != null) payWindow.clearEvokePayState();
                                } else {
                                    callPay.getPayFinishCallBackListener().callBack(PayFinish.create(callPay.getOrder().get(0), false, callPay));
                                }
                            } else {
                                callPay.getPayFinishCallBackListener().callBack(PayFinish.create(callPay.getOrder().get(0), false, callPay));
                            }
                        }).start();
            }
        }
    }

    public int getSelectPayWay() {
        // Falls back to 1 when no payment window exists.
        return payWindow != null ? payWindow.getSelectPay() : 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestPay(ActionCallPay callPay) {
        // findActivity unwraps ContextWrappers, so a request raised from another activity's
        // context is ignored here.
        if (findActivity(callPay.getContext()) != this) return;
        this.callPay = callPay;
        // Each new request replaces any earlier window and request.
        payWindow = new PayWindow(this, callPay) {
            @Override
            public void showView(PayCard payCard) {
                super.showView(payCard);
                FrameLayout frameLayout = findViewById(android.R.id.content);
                // The card is added on top of whatever the content frame already shows.
                frameLayout.addView(payCard);
            }

            @Override
            public void removeView(PayCard payCard) {
                super.removeView(payCard);
                if (payCard != null)
                    try {
                        // The return value is not used; any exception from this call or the
                        // removal is printed and swallowed.
                        payCard.isBackStack();
                        FrameLayout frameLayout = findViewById(android.R.id.content);
                        frameLayout.removeView(payCard);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        };
        payWindow.show(this);
    }

    @Override
    public void onBackPressed() {
        if (payWindow != null) {
            // When the window does not consume the press it is dropped, so the next back press
            // goes straight to the default handling; the stored request stays.
            if (payWindow.onBackPressed(this)) {
                return;
            } else {
                payWindow = null;
            }
        }
        super.onBackPressed();
    }

    /**
     * Recurses through base contexts until it reaches an Activity; a context that is neither an
     * Activity nor a ContextWrapper yields null.
     */
    private Activity findActivity(Context cont) {
        if (cont instanceof Activity) {
            return (Activity) cont;
        } else if (cont instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) cont).getBaseContext());
        }
        return null;
    }

}
