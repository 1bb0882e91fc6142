/*
 * Reuses the person basic-info form for a unit and relabels its first name field. Tapping continue
 * first verifies the phone and SMS code. On success it stores the phone on the shared account and
 * uploads a company record built from the inherited form fields. A successful upload publishes the
 * returned owner id as a sticky event and hands control to the continue listener.
 */
package com.by.aidog.modules.government.unit.fragment;

import android.os.Bundle;
import android.view.View;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.SaveCompanyBean;
import com.by.aidog.modules.government.bean.OwnerIdBean;
import com.by.aidog.modules.government.fragment.PeopleBasicInfoFragment;
import com.by.aidog.modules.government.listener.IGoOnClickListener;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnRetrofitResponseListener;
import com.dorsator.app.widget.dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 基本资料Fragment
 */
public class UnitBasicInfoFragment extends PeopleBasicInfoFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTvName1("法人姓名");
        getTvGoOn().setOnClickListener(v -> {
            // Ignores rapid repeat taps so the code check and the upload are not sent twice.
            if (ClickTracker.isDoubleClick()) {
                return;
            }
            String phone = getTvPhone().getText().toString().trim();
            String code = getTvCode().getText().toString().trim();
            // upData is called only from this success callback, so the upload never runs unless
            // the code check succeeds.
            DogUtil.httpUser()
                    .commonCheckCode(phone, code)
                    .setRetrofitShowMessage(UnitBasicInfoFragment.this)
                    .start(new OnRetrofitResponseListener<DogResp<String>>() {
                        @Override
                        public void onResponse(DogResp<String> response) throws Exception {
                            // The phone is stored on the account before the upload starts.
                            DogUtil.sharedConfig()
                                    .getAccount()
                                    .setMobilePhone(phone);
                            upData();
                        }
                    });
        });
    }

    /**
     * 上传数据
     */
    final void upData() {
        // Both the error and the success callbacks below close this dialog.
        showProgressDialog("资料上传中...", R.color.tv_24b3fd, false);
        SaveCompanyBean bean = new SaveCompanyBean();
        bean.setCertificateFrontImg(takeFrontUrl);
        bean.setCertificateBackImg(takeReverseUrl);
        bean.setCertificateNum(idCad);
        bean.setMobile(getTvPhone().getText().toString().trim());
        bean.setUserId(DogUtil.sharedAccount()
                .getUserId());
        bean.setOwnerSex(sex);
        // ownerId is optional. When set it must be a decimal string: "42" becomes 42, while a
        // non-numeric value makes parseInt throw.
        if (null != ownerId) {
            bean.setOwnerId(Integer.parseInt(ownerId));
        }
        bean.setTruename(trueName);
        DogUtil.httpCovernment().saveCompany(bean)
                .addLifecycle(this)
                .addOnErrorListener(e -> {
                    // On failure the dialog is closed and the error message is shown in a confirm
                    // dialog.
                    dissMIssDialog();
                    new ConfirmDialog(_context).setMessage(e.getMessage())
                            .show();
                })
                .start(response -> {
                    dissMIssDialog();
                    // A null response skips the event and the listener, but the dialog is still
                    // closed.
                    if (null != response) {
                        // Posted sticky, so a subscriber that registers later still receives the
                        // owner id.
                        EventBus.getDefault().postSticky(new OwnerIdBean(response.getData().getOwnerId()));
                        IGoOnClickListener goOnClickListener = getGoOnClickListener();
                        // The continue listener is optional and is called only when present.
                        if (goOnClickListener != null) {
                            goOnClickListener.goOnClick(this);
                        }
                    }
                });
    }

}
