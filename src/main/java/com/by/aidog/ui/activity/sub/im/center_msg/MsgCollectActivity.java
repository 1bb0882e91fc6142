/*
 * Lists the user's collection messages page by page. onCreate binds the views, sets up the
 * recycler with an empty page, marks collection messages read, then loads the first page. Refresh
 * resets the page to 1 and load-more increments it, and both then call loadData, which passes each
 * page's records and number to the adapter.
 */
package com.by.aidog.ui.activity.sub.im.center_msg;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.im.center_msg.adapter.MsgCollectAdapter;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

/**
 * 收藏
 */
public class MsgCollectActivity extends DogBaseActivity {

    @BindView(R.id.refresh)
    DogRefreshLayout refresh;
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private MsgCollectAdapter msgCollectAdapter;
    /**
     * One-based page number shared by refresh, load-more and loadData.
     */
    private int page = 1;

    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, MsgCollectActivity.class)
                .intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_refresh_title_list);
        ButterKnife.bind(this);
        setRefreshLayout(refresh);
        setSupportActionBar(toolbar);
        toolbar.setTitle("收藏");
        // initRecycler must run before loadData, because the response callback adds records to
        // msgCollectAdapter, which initRecycler creates.
        initRecycler();
        setRedFlag();
        loadData();
    }

    private void setRedFlag() {
        // The read-flag request has no success listener; only its messages surface through
        // setRetrofitShowMessage.
        DogUtil.httpUser().updateCollectReadFlag(DogUtil.sharedAccount().getUserId()).setRetrofitShowMessage(this).start();
    }

    private void loadData() {
        DogUtil.httpUser().selectCollectList(DogUtil.sharedAccount().getUserId(), page).setRetrofitShowMessage(MsgCollectActivity.this)
                .start(resp -> msgCollectAdapter.addData(resp.getData().getRecords(), page));
    }

    private void initRecycler() {
        rvContent.setLayoutManager(new LinearLayoutManager(MsgCollectActivity.this));
        rvContent.addItemDecoration(RecyclerSpitLine.createDec());
        msgCollectAdapter = new MsgCollectAdapter(null);
        msgCollectAdapter.setEmpty(new EmptyViewPage("当前还没有收藏哦～", R.mipmap.ic_empty_answer));
        rvContent.setAdapter(msgCollectAdapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onRefreshLoadMore() {
        // The page advances before the request is sent, and no error listener steps it back.
        page++;
        loadData();
    }
}
