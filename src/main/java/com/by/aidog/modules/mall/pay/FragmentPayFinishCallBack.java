/*
 * Handles payment completion inside a fragment host. On success it replaces the current fragment
 * with the pay-success fragment via replaceFragmentNoBack; on failure it calls the host's
 * onBackPressed to leave the payment screen.
 */
package com.by.aidog.modules.mall.pay;

import android.content.Context;

import com.by.aidog.baselibrary.core.CallBackListener;
import com.by.aidog.modules.core.FragmentReplace;

public class FragmentPayFinishCallBack implements CallBackListener<PayFinish> {
    private final Context context;
    private final FragmentReplace replace;

    public FragmentPayFinishCallBack(Context context, FragmentReplace replace) {
        this.context = context;
        this.replace = replace;
    }

    public static CallBackListener<PayFinish> create(Context context, FragmentReplace replace) {
        return new FragmentPayFinishCallBack(context, replace);
    }

    @Override
    public void callBack(PayFinish payFinish) {
        if (payFinish.isSuccess()) {
            PaySuccessFragment fragment = PaySuccessFragment.newInitialize(payFinish.getOrder());
            // Success is shown through replaceFragmentNoBack rather than a back-stack push.
            replace.replaceFragmentNoBack(fragment);
        } else {
            replace.onBackPressed();
        }
    }
}
