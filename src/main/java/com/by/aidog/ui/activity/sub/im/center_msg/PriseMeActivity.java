/*
 * Lists the likes the signed-in user has received, paged and pull-to-refreshable. initData first
 * asks the server to mark those likes as read, then builds the list and loads page 1. onRefresh
 * and onRefreshLoadMore reload through getData using the shared page field. A tap on the toolbar
 * scrolls the list back to the top.
 */
package com.by.aidog.ui.activity.sub.im.center_msg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Collections;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.im.center_msg.adapter.PriseMeAdapter;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public class PriseMeActivity extends DogBaseActivity {

    private PriseMeAdapter priseMeAdapter;
    private RecyclerView rlv_prise_me;
    private DogRefreshLayout refresh;
    private int  page = 1;
    private DogToolbar toolbar;

    /**
     * Opens this screen through an intent that IntentHelper builds for this class, with no extras
     * added here.
     */
    public static void   actionStart(Context context){
        context.startActivity(IntentHelper.get(context, PriseMeActivity.class).intent());
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_prise_me);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rlv_prise_me = findViewById(R.id.rlv_prise_me);
        refresh = (DogRefreshLayout) findViewById(R.id.refresh);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setRefreshLayout(refresh);
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rlv_prise_me != null) {
                    rlv_prise_me.smoothScrollToPosition(0);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Marks likes as read before the list is fetched. Its response is neither awaited nor
        // checked.
        getRead();
        rlv_prise_me.addItemDecoration(RecyclerSpitLine.createDec());
        rlv_prise_me.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        // The adapter exists only from here on, so getData must not run before initData, or its
        // response would reach a null adapter.
        priseMeAdapter = new PriseMeAdapter(null);
        priseMeAdapter.setEmpty(new EmptyViewPage("当前还没有人点赞~", R.mipmap.empty_comment));
        rlv_prise_me.setAdapter(priseMeAdapter);
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // Moves to the next page before the request; a failure lowers it again in getData's error
        // listener.
        page++;
        getData();
    }

    public void getData(){
        DogUtil.httpUser().selectAgreeList(DogUtil.sharedAccount().getUserId(),page)
                .setRetrofitShowMessage(this)
                .addOnErrorListener(e -> {
                    // Only a failed load-more is undone; a failed first-page load leaves page at
                    // 1.
                    if (page > 1) page--;
                })
                .start(resp -> {
                    // A null records list is passed to addData as an empty list.
                    priseMeAdapter.addData(null != resp.getData().getRecords()
                            ? resp.getData().getRecords() : Collections.emptyList(), page);
                });
    }

    public void getRead(){
        DogUtil.httpUser().updateAgreeReadFlag(DogUtil.sharedAccount().getUserId())
                .setRetrofitShowMessage(this)
                .start();
    }
}
