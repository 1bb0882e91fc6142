/*
 * Lets the user pick one service point for an existing application and confirm it on the server.
 * onCreate reads the application id and sets up the list, then loadData fetches the points into a
 * PointListAdapter. Each item tap marks that point as the only checked one, stores its id and
 * name, and enables the continue button once a name is set. Pressing continue, unless it counts as
 * a double click, sends confirmApply with the application id and the chosen point. It then opens
 * FinishActivity, sets RESULT_CODE and closes.
 */
package com.by.aidog.modules.government.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.ServicePointListBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.adpter.PointListAdapter;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;

import java.util.List;

/**
 * @description: 提交申办信息
 */
public class SubmitBidActivity extends DogBaseActivity implements OnItemClickListener<ServicePointListBean> {
    /**
     * Result code 23 goes back to the launching activity after a successful confirmation.
     */
    public static final int RESULT_CODE = 23;
    @BindView(R.id.toobar)
    DogToolbar toobar;

    @BindView(R.id.rv_office)
    RecyclerView rvOffice;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    private Integer applyId;
    private List<ServicePointListBean> data;
    private PointListAdapter pointListAdapter;
    private Integer servicePointId;
    private String tvOfficeName;//办事处 网点

    public static void actionStart(Context context, Integer applyId) {
        context.startActivity(IntentHelper.get(context, SubmitBidActivity.class)
                .put(C.IKey.APPLY_ID, applyId)
                .intent()
        );
    }

    public static Intent getInstance(Context context, Integer applyId) {
        return IntentHelper.get(context, SubmitBidActivity.class)
                .put(C.IKey.APPLY_ID, applyId)
                .intent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_bid);
        ButterKnife.bind(this);
        setSupportActionBar(toobar);
        initArg();
        loadData();
    }

    private void initArg() {
        // A missing extra yields -1, which is later sent as the application id unchanged.
        applyId = getIntent().getIntExtra(C.IKey.APPLY_ID, -1);
        rvOffice.setLayoutManager(new LinearLayoutManager(this));
    }

    private void loadData() {
        DogUtil.httpCovernment()
                .selectServicePointList()
                .setRetrofitShowMessage(this)
                .start(result -> {
                    // With no response the list stays empty, so no point can be chosen and the
                    // button is never enabled from here.
                    if (result == null) {
                        return;
                    }
                    data = result.getData();
                    pointListAdapter = new PointListAdapter(data);
                    pointListAdapter.setOnItemClickListener(this);
                    rvOffice.setAdapter(pointListAdapter);
                });

    }

    @OnClick(R.id.tv_go_on)
    public void onViewClicked(View view) {
        // This check drops a repeat tap so the same application is not confirmed twice in a row,
        // on top of the binder's own debouncing.
        if (ClickTracker.isDoubleClick()) {
            return;
        }
        submitData();
    }

    private void isCanGoOn() {
        // The button state follows the selected name: an empty or null name disables it.
        tvGoOn.setEnabled(!TextUtils.isEmpty(tvOfficeName));
    }

    //提交数据
    private void submitData() {
        showProgressDialog("资料上传中...", R.color.tv_24b3fd, false);
        // On error only the progress dialog closes, so the selection stays in place for another
        // try.
        DogUtil.httpCovernment()
                .confirmApply(applyId, servicePointId)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(dogException -> dissMIssDialog())
                .start(result -> {
                    dissMIssDialog();
                    DogUtil.showDefaultToast("提交申办成功");
                    EventBaseUtil.eventBase("提交犬证成功", "");
                    FinishActivity.Companion.actionStart(getSelf(),0);
                    // The result is set before finish so the caller receives code 23 when this
                    // screen closes.
                    setResult(RESULT_CODE);
                    finish();
                });
    }

    @Override
    public void onItemClick(View view, int i, ServicePointListBean item) {
        if (item != null) {
            // Clearing every flag before setting the tapped one keeps at most one point checked.
            // data is assigned before the adapter exists, so it is filled whenever a tap arrives.
            for (ServicePointListBean point : data) point.setCheck(false);
            item.setCheck(true);
            pointListAdapter.notifyDataSetChanged();
            servicePointId = item.getServicePointId();
            tvOfficeName = item.getPointName();
            isCanGoOn();//进行判断，进行按钮是否点击
        }
    }
}
