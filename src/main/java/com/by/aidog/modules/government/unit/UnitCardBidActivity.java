/*
 * Shows the two steps of a unit application, owner details then dog details, using the current
 * user's latest application fetched from the server. `loadData` runs on create and again on every
 * resume, so coming back from either edit screen refreshes the step labels. The loaded `data` bean
 * supplies the ids passed to the edit screens and the apply id used on submit. A successful submit
 * opens `UnitSubmitActivity`, sets `RESULT_CODE` for the caller and closes this screen.
 */
package com.by.aidog.modules.government.unit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.webbean.UserBidInfoBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.OnErrorListener;

public class UnitCardBidActivity extends DogBaseActivity implements View.OnClickListener {

    @BindView(R.id.bar_bid)
    DogToolbar barBid;

    @BindView(R.id.unit_step)
    TextView unitStep;
    @BindView(R.id.unit_inof)
    TextView unitInof;
    @BindView(R.id.unit_wirter)
    TextView unitWirter;
    @BindView(R.id.unit_comment)
    TextView unitComment;
    @BindView(R.id.rl_unit_wirter)
    RelativeLayout rlUnitWirter;
    @BindView(R.id.dog_step)
    TextView dogStep;
    @BindView(R.id.dog_info)
    TextView dogInfo;
    @BindView(R.id.dog_wirter)
    TextView dogWirter;
    @BindView(R.id.dog_comment)
    TextView dogComment;
    @BindView(R.id.rl_dog_wirter)
    RelativeLayout rlDogWirter;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Null until a load returns a bean; `onClick` passes null ids to the edit screens while it is
     * null.
     */
    private UserBidInfoBean data;

    /**
     * Used when launching this screen and as the request code for both edit screens it opens.
     */
    public static final int REQUEST_CODE=0x10;
    /**
     * Set after a successful submit; `CardBidChooseActivity` finishes when it sees this code.
     */
    public static final int RESULT_CODE=0x21;
    public static void actionStart(Activity context) {
        Intent intent = IntentHelper.get(context, UnitCardBidActivity.class).intent();
        context.startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unit_card_bid);
        ButterKnife.bind(this);
        setSupportActionBar(barBid);
        loadData();
        initListener();
    }

    private void initListener() {
        tvSubmit.setOnClickListener(this);
    }

    private void loadData() {
        // If the load fails, the owner row still becomes tappable, so the first step can be filled
        // in from scratch.
        DogUtil.httpCovernment().findUserNewApplyCompany(DogUtil.sharedAccount().getUserId()).addOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(DogException e) {
                rlUnitWirter.setOnClickListener(UnitCardBidActivity.this);
            }
        })
                .setRetrofitShowMessage(this).start(resp -> {
            if (resp == null) {
                return;
            }
            data = resp.getData();
            if (data == null) {
                return;
            }
            // With a loaded bean the owner row is always tappable. The dog row opens up only after
            // the owner step reports "1".
            rlUnitWirter.setOnClickListener(UnitCardBidActivity.this);
            unitWirter.setEnabled(true);
            // The owner step must show "1" before the dog step is unlocked. Both must be "1"
            // before submit is enabled, so the steps unlock in order.
            if (data.getOwnerStatus().equals("1")) {
                unitWirter.setText("已完成");
                dogWirter.setText("点击填写");
                dogWirter.setEnabled(true);
                rlDogWirter.setOnClickListener(UnitCardBidActivity.this);
                if (data.getDogDetailStatus().equals("1")) {
                    dogWirter.setText("已完成");
                    tvSubmit.setEnabled(true);
                }
            }
        });
    }



    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dat) {
        super.onActivityResult(requestCode, resultCode, dat);
        // Closes this screen only when an edit screen returns result code 23 for this screen's
        // request code.
        if (requestCode== REQUEST_CODE&&resultCode== 23){
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_unit_wirter:
                // A null id is passed when nothing was loaded, which opens the owner form without
                // an existing record.
                UnitInformationActivity.actionStart(this, data!=null?data.getOwnerId():null);
                break;
            case R.id.rl_dog_wirter:
                UnitDogCardInfoActivity.actionStart(UnitCardBidActivity.this, data!=null?data.getDogDetailId():null);
                break;
            case R.id.tv_submit:
                showProgressDialog("申请提交中...", R.color.tv_24b3fd,true);
                // Sends the loaded apply id with the flag "0". The error listener only closes the
                // progress dialog, so the user stays here to retry.
                DogUtil.httpCovernment().confirmCompanyApply(data.getApplyId(), "0").setRetrofitShowMessage(this).addOnErrorListener(new OnErrorListener() {
                    @Override
                    public void onError(DogException e) {
                        dissMIssDialog();
                    }
                }).start(resp -> {
                    dissMIssDialog();
                    UnitSubmitActivity.actionStart(getSelf());
                    // The result is set before `finish` so the caller receives `RESULT_CODE`.
                    setResult(RESULT_CODE);
                    finish();
                });
                break;
        }
    }
}
