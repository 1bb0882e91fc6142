/*
 * Lists the bone prizes the user can exchange, page by page. loadData asks for page 1 and replaces
 * the adapter's data. The adapter is given this activity as its ILoadMoreListener, so it calls
 * loadMore for later pages and then onLoadMoreSuccess, which appends each page's records.
 * onRefresh calls loadData again, so a refresh always restarts from page 1.
 */
package com.dorsator.app.modules.mine.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.LoadMore;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.http.webbean.BonePrizeRuleListBean;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnResponseListener;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.mine.adapter.MineBoneExchangeAdapter;
import com.jaeger.library.StatusBarUtil;

/**
 * 骨头兑换列表
 */
public class MineBoneExchangeActivity extends DogBaseActivity implements ILoadMoreListener<DogResp<Page<BonePrizeRuleListBean>>> {
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    DogRefreshLayout refresh;
    /**
     * Created in initRecycler, which must run before loadData because the response writes into it.
     */
    private MineBoneExchangeAdapter exchangeAdapter;

    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, MineBoneExchangeActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_bone_exchange);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#FFD832"), DogUtil.getColor(R.color.transparent));
        setSupportActionBar(toolbar);
        // Registers the refresh layout with the base activity.
        setRefreshLayout(refresh);
        initRecycler();
        loadData();
    }

    private void loadData() {
        // Page numbers start at 1; only the first page is fetched here.
        DogUtil.httpUser().selectBonePrizeRuleList(DogUtil.sharedAccount().getUserId(), 1)
                .setRetrofitShowMessage(this)
                .start(resp -> exchangeAdapter.setData(resp.getData().getRecords(), true));
    }

    private void initRecycler() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 10-unit light grey gap between items.
        rvList.addItemDecoration(RecyclerSpitLine.createDec(10.0F, R.color.tv_f5f5f5, 0));
        // Passing this lets the adapter request later pages through loadMore.
        exchangeAdapter = new MineBoneExchangeAdapter(null, this);
        rvList.setAdapter(exchangeAdapter);
    }

    @Override
    public void loadMore(OnResponseListener<DogResp<Page<BonePrizeRuleListBean>>> subject, int pageIndex) {
        // The response goes to the subject supplied by the caller, not to a callback in this
        // activity.
        DogUtil.httpUser().selectBonePrizeRuleList(DogUtil.sharedAccount().getUserId(), pageIndex)
                .setRetrofitShowMessage(this)
                .subject(subject);
    }

    @Override
    public void onLoadMoreSuccess(DogResp<Page<BonePrizeRuleListBean>> response, LoadMore loadMore, int pageIndex) {
        // Adds the records for pageIndex to those already shown, unlike loadData, which replaces
        // them.
        exchangeAdapter.addData(response.getData().getRecords(), pageIndex);
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
