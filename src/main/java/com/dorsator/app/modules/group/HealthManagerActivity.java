/*
 * Lists one group manager's health records in pages of ten and leads to AddHealthActivity to add a
 * record or open one. onResume, pull-to-refresh and load-more all call healthRecord and differ
 * only in how they set pageIndex first. A failed load-more moves the page back. Because onResume
 * reloads page one, returning from the add screen fetches the list again.
 */
package com.dorsator.app.modules.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.http.webbean.HealthManagerBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.group.adapter.HealthManagerAdapter;

public class HealthManagerActivity extends DogBaseActivity implements OnItemClickListener<HealthManagerBean> {


    @BindView(R.id.toolbar)
    DogToolbar toolbar;

    @BindView(R.id.tvAdd)
    TextView tvAdd;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.refresh)
    DogRefreshLayout refresh;

    private HealthManagerAdapter healthManagerAdapter;
    /**
     * Page asked for by the next healthRecord call; starts at 1.
     */
    private int pageIndex =1;
    /**
     * Read from the GROUP_MANAGER_ID extra, -1 if absent, and passed on to the add screen.
     */
    private int groupManagerId;

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_health_management);
        ButterKnife.bind(this);
    }

    public static void actionStart(Context context, Integer groupManagerId){
        context.startActivity(IntentHelper.get(context, HealthManagerActivity.class)
                .put(C.IKey.GROUP_MANAGER_ID, groupManagerId)
                .intent());
    }

    @Override
    protected void initView(Bundle savedState) {
        setSupportActionBar(toolbar);
        setRefreshLayout(refresh);
        initArgs(getIntent());
        initRecycler();
    }

    protected void initArgs(Intent intent) {
        groupManagerId = intent.getIntExtra(C.IKey.GROUP_MANAGER_ID,-1);
    }

    private void initRecycler(){
        // Starts with no data; the empty page shows until a load adds records.
        healthManagerAdapter = new HealthManagerAdapter(null);
        healthManagerAdapter.setEmpty(new EmptyViewPage("暂无疾病记录", R.mipmap.empty_pet));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(healthManagerAdapter);
        healthManagerAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageIndex =1;
        healthRecord();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        pageIndex =1;
        // Clears the list before page one is fetched again.
        if (healthManagerAdapter != null)  healthManagerAdapter.setData(null);
        healthRecord();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // Moves to the next page before loading; healthRecord's error handler reverses this.
        pageIndex++;
        healthRecord();
    }

    /**
     * Asks for up to 10 records of pageIndex and hands them to the adapter along with that page
     * number. On error it steps pageIndex back when it is above 1, so the next load-more asks for
     * the same page again.
     */
    public void healthRecord(){
        DogUtil.httpUser().seletctRecordListByManagerId(groupManagerId,10,pageIndex)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(e -> {
                    if (pageIndex > 1) pageIndex--;
                })
                .start(resp -> {
                    healthManagerAdapter.addData(resp.getData().getRecords(),pageIndex);
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOnClick() {
        // Adds a new record under the same group manager id.
        tvAdd.setOnClickListener(view -> {
            AddHealthActivity.actionStart(context, groupManagerId);
        });
    }

    @Override
    public void onItemClick(View view, int position, HealthManagerBean healthManagerBean) {
        AddHealthActivity.skip(context, healthManagerBean);
    }
}
