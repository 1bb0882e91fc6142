/*
 * Shows the bone reward rules, with daily tasks and rookie tasks in two lists and the rookie total
 * in a text view. On creation it binds views, styles the status bar, builds both lists, requests
 * the rule data for the current user and also sends a sign-in save. The exchange button records an
 * event and opens the exchange list.
 */
package com.dorsator.app.modules.mine.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.SigninSaveBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.dorsator.app.modules.mine.adapter.BoneTaskAdapter;
import com.jaeger.library.StatusBarUtil;

/**
 * 新人奖励
 */
public class MineBoneAwardActivity extends DogBaseActivity {
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.rv_new_task)
    RecyclerView rvNewTask;


    /**
     * Shows the daily task list and is filled from everydayList.
     */
    private BoneTaskAdapter taskAdapter;
    /**
     * Shows the rookie task list and is filled from rookieList.
     */
    private BoneTaskAdapter newTaskAdapter;

    /**
     * Start point for other screens; no extras are put in the intent.
     */
    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, MineBoneAwardActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_award_rule);
        // Must run before any bound field is used, since the fields are null until then.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#FFD832"), DogUtil.getColor(R.color.transparent));
        setSupportActionBar(toolbar);
        // The adapters must exist before getData, because its callback writes into both of them.
        initRecycler();
        getData();
        // The sign-in save is started with no callback, so its result is not handled here.
        sign();
    }

    private void getData() {
        DogUtil.httpUser().selectBoneValueRuleList(DogUtil.sharedAccount().getUserId())
                .setRetrofitShowMessage(this)
                .start(resp -> {

                    // Wraps the rookie count in full-width brackets; a rookieNum of 50 shows
                    // "（50）".
                    tvValue.setText(String.format("（%s）", resp.getData().getRookieNum()));

                    taskAdapter.setData(resp.getData().getEverydayList(), true);
                    newTaskAdapter.setData(resp.getData().getRookieList(), true);
                });
    }

    private void initRecycler() {
        rvTask.setLayoutManager(new LinearLayoutManager(this));
        rvTask.addItemDecoration(RecyclerSpitLine.createDecPadding());
        // Both lists start empty, and the second argument is true only for the daily list.
        taskAdapter = new BoneTaskAdapter(null, true);
        rvTask.setAdapter(taskAdapter);

        rvNewTask.setLayoutManager(new LinearLayoutManager(this));
        rvNewTask.addItemDecoration(RecyclerSpitLine.createDecPadding());
        newTaskAdapter = new BoneTaskAdapter(null, false);
        rvNewTask.setAdapter(newTaskAdapter);
    }

    private void sign() {
        SigninSaveBean signinSaveBean = new SigninSaveBean();
        signinSaveBean.setUserId(DogUtil.sharedAccount().getUserId());
        DogUtil.httpUser().signinSave(signinSaveBean).start();
    }

    @OnClick(R.id.tv_exchange)
    public void onViewClicked() {
        // The event is recorded before the exchange screen is opened.
        EventBaseUtil.eventBaseCode("120016");
        MineBoneExchangeActivity.actionStart(getSelf());
    }
}
