/*
 * Runs a three-step application screen that takes the user through owner details, then dog
 * details, then neighbour opinion, and ends with a submit button. loadData fetches the user's bid
 * status from the government HTTP service and unlocks the rows in strict order, one status at a
 * time. onCreate and onResume both call loadData, so the statuses are refetched each time the user
 * returns from a step screen. Submit opens SubmitBidActivity for a result, and onActivityResult
 * passes a matching result on to this screen's own caller.
 */
package com.by.aidog.modules.government.activity;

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

public class DogCardBidActivity extends DogBaseActivity implements View.OnClickListener {
    @BindView(R.id.bar_bid)
    DogToolbar barBid;
    @BindView(R.id.people_step)
    TextView peopleStep;
    @BindView(R.id.people_wirter)
    TextView peopleWirter;
    @BindView(R.id.people_comment)
    TextView peopleComment;
    @BindView(R.id.dog_step)
    TextView dogStep;
    @BindView(R.id.dog_wirter)
    TextView dogWirter;
    @BindView(R.id.dog_comment)
    TextView dogComment;
    @BindView(R.id.opinion_step)
    TextView opinionStep;
    @BindView(R.id.opinion_wirter)
    TextView opinionWirter;
    @BindView(R.id.opinion_comment)
    TextView opinionComment;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.people_inof)
    TextView peopleInof;
    @BindView(R.id.dog_info)
    TextView dogInfo;
    @BindView(R.id.opinion_submit)
    TextView opinionSubmit;
    @BindView(R.id.rl_people_wirter)
    RelativeLayout rlPeopleWirter;
    @BindView(R.id.rl_dog_wirter)
    RelativeLayout rlDogWirter;
    @BindView(R.id.rl_opinion_wirter)
    RelativeLayout rlOpinionWirter;
    /**
     * Latest bid info from the server, or null until a response with data arrives; onClick then
     * passes null ids to the step screens.
     */
    private UserBidInfoBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dog_card);
        ButterKnife.bind(this);
        setSupportActionBar(barBid);
        loadData();
        initListener();
    }

    private void initListener() {
        tvSubmit.setOnClickListener(this);
    }

    /**
     * Started for a result with REQUEST_CODE, so the caller can receive RESULT_CODE once the bid
     * has been submitted.
     */
    public static void actionStart(Activity target) {
        target.startActivityForResult(IntentHelper.get(target, DogCardBidActivity.class).intent(), REQUEST_CODE);
    }


    /**
     * REQUEST_CODE is also used for SubmitBidActivity, and onActivityResult checks it together
     * with SubmitBidActivity.RESULT_CODE.
     */
    public static final int REQUEST_CODE = 0x10;
    public static final int RESULT_CODE = 0x22;


    /**
     * Each status must be "1" before the next row is unlocked, and the first status that is not
     * "1" returns early, leaving later rows as the layout defines them. Example: owner "1" and dog
     * detail "0" marks the owner row completed and sets the dog row to its fill-in prompt, while
     * the opinion row and submit stay disabled.
     */
    private void loadData() {
        DogUtil.httpCovernment().getUserBidInfo(DogUtil.sharedAccount().getUserId())
                .addOnErrorListener(new OnErrorListener() {
                    @Override
                    public void onError(DogException error) {
                        // On a failed request the first row is still made clickable, so the owner
                        // step can be started without loaded data.
                        rlPeopleWirter.setOnClickListener(DogCardBidActivity.this);
                        peopleWirter.setEnabled(true);
                    }
                })
                .setRetrofitShowMessage(this)
                .start(userBidInfoBeanDogResp -> {
            if (userBidInfoBeanDogResp == null) {
                return;
            }
            // Stored before the null check, so a response without data also sets this field to
            // null.
            data = userBidInfoBeanDogResp.getData();
            if (data == null) {
                return;
            }
            rlPeopleWirter.setOnClickListener(this);
            peopleWirter.setEnabled(true);
            if (data.getOwnerStatus().equals("1")) {
                peopleWirter.setText("已完成");
                rlDogWirter.setOnClickListener(this);
                dogWirter.setText("点击填写");
                dogWirter.setEnabled(true);
            } else {
                return;
            }
            if (data.getDogDetailStatus().equals("1")) {
                rlOpinionWirter.setOnClickListener(this);
                // The dog row text changes to completed only here, after its own status is
                // confirmed, not in the owner branch above.
                dogWirter.setText("已完成");
                opinionWirter.setText("点击填写");
                opinionWirter.setEnabled(true);
            } else {
                return;
            }
            if (data.getNeighbourStatus().equals("1")) {
                opinionWirter.setText("已完成");
                // Submit is enabled only when all three statuses are "1".
                tvSubmit.setEnabled(true);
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
        // Refetch so that a step finished in another screen shows as completed when the user comes
        // back.
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Only SubmitBidActivity.RESULT_CODE from a screen started with REQUEST_CODE closes
            // this screen and passes RESULT_CODE up to its own caller.
            if (resultCode == SubmitBidActivity.RESULT_CODE) {
                setResult(RESULT_CODE);
                finish();
            }

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_people_wirter:
                PeopleInformationActivity.actionStart(DogCardBidActivity.this, data == null ? null : data.getOwnerId());
                break;
            case R.id.rl_dog_wirter:
                DogCardInfoActivity.actionStart(DogCardBidActivity.this, data == null ? null : data.getDogDetailId(), data == null ? null : data.getApplyId());
                break;
            case R.id.rl_opinion_wirter:
                NeighboursOpinionActivity.actionStart(DogCardBidActivity.this, data == null ? null : data.getNeighbourId());
                break;
            case R.id.tv_submit:
                startActivityForResult(SubmitBidActivity.getInstance(this, data == null ? null : data.getApplyId()), REQUEST_CODE);
                break;
            default:
                break;
        }
    }
}
