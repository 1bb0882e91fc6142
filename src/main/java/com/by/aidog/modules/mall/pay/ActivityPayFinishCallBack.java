/*
 * Handles payment completion when no fragment host is available: on success it starts the
 * pay-success screen for the order, and on failure it does nothing, leaving the user on the
 * current screen.
 */
package com.by.aidog.modules.mall.pay;

import android.content.Context;

import com.by.aidog.baselibrary.core.CallBackListener;
import com.by.aidog.baselibrary.http.mall.OrderVO;

public class ActivityPayFinishCallBack implements CallBackListener<PayFinish> {
    private final Context context;

    public ActivityPayFinishCallBack(Context context) {
        this.context = context;
    }

    public static CallBackListener<PayFinish> create(Context context) {
        return new ActivityPayFinishCallBack(context);
    }

    @Override
    public void callBack(PayFinish payFinish) {
        if (payFinish.isSuccess()) {
            OrderVO order = payFinish.getOrder();
            PaySuccessFragment.skip(context, order);
        }
    }
}
