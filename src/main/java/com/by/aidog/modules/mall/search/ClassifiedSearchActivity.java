/*
 * Shows the mall products of one menu category, titled and backed by an image passed in the
 * launching intent, and lets the user re-sort them by the default order, newest first or price.
 * actionStart packs the id, title and image address into the intent, and initView reads them back
 * and builds the list adapter. initData, onRefresh and every sort-tab click call updateList, which
 * resets the adapter's paging and requests page 1 with the current menuId and sortNo. loadMore
 * requests any later page with the same menuId and sortNo, and onLoadMoreSuccess appends those
 * records at that page number.
 */
package com.by.aidog.modules.mall.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.LoadMore;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.HomeMenuSpuListBean;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.mall.search.adapter.ClassifiedSearchAdapter;
import com.by.aidog.modules.mall.spu.SpuDetailWebActivity;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnResponseListener;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.widget.CartView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ClassifiedSearchActivity extends DogBaseActivity implements View.OnClickListener, OnItemClickListener<HomeMenuSpuListBean>, ILoadMoreListener<DogResp<Page<HomeMenuSpuListBean>>> {
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_new)
    TextView mTvNew;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_price)
    ImageView mIvPrice;
    @BindView(R.id.rlv_shop)
    RecyclerView rlv_shop;
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.cartView)
    CartView cartView;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_price)
    ConstraintLayout ll_price;
    @BindView(R.id.iv_bg)
    RoundedImageView ivBg;
    @BindView(R.id.refresh)
    DogRefreshLayout refresh;

    /**
     * Read from the "id" extra, so it is -1 when the launching intent has no id. It is sent with
     * every page request.
     */
    private Integer menuId;

    /**
     * Sort code sent to the server: 1 for the "all" tab and 2 for "new". Price clicks alternate
     * between 4 (down arrow) and 3 (up arrow). It starts at 1 to match the tab that initView
     * selects.
     */
    private Integer sortNo = 1;

    /**
     * Chooses the next price direction: when true, a price click sends 4 and clears the flag; when
     * false, it sends 3 and sets it again.
     */
    private boolean isFirst = true;

    private ClassifiedSearchAdapter classifiedSearchAdapter;

    /**
     * The extra keys "id", "name" and "bg" must match the keys initView reads.
     */
    public static void actionStart(Context context, Integer id, String title, String url) {
        Intent intent = IntentHelper.get(context, ClassifiedSearchActivity.class)
                .put("id", id).put("name", title).put("bg", url)
                .intent();

        context.startActivity(intent);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_classified_search);
        // Binding must come before the next three calls, because they use the bound refresh,
        // toolbar and cartView fields.
        ButterKnife.bind(this);
        setRefreshLayout(refresh);
        setSupportActionBar(toolbar);
        addLifecycle(cartView);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        menuId = getIntent().getIntExtra("id", -1);
        String title = getIntent().getStringExtra("name");
        toolbar.setTitle(title);
        DogUtil.image(ivBg).load(getIntent().getStringExtra("bg")).into(ivBg);
        initRecycler();
        // Marks the "all" tab as selected to agree with the initial sortNo of 1.
        reSet(mTvAll);
    }

    private void initRecycler() {
        // Created with no data, because records arrive only through addData after each request.
        classifiedSearchAdapter = new ClassifiedSearchAdapter(null, this);
        rlv_shop.setLayoutManager(new LinearLayoutManager(context));
        rlv_shop.setAdapter(classifiedSearchAdapter);
        classifiedSearchAdapter.setEmpty(new EmptyViewPage("", R.mipmap.empty_store));
        classifiedSearchAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        mTvAll.setOnClickListener(this);
        mTvNew.setOnClickListener(this);
        ll_price.setOnClickListener(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        updateList();
    }

    /**
     * Selects only the given tab and deselects the other two. Choosing any tab other than price
     * puts the price arrow back to its neutral icon; when price is chosen, onClick sets the arrow
     * itself.
     */
    public void reSet(TextView textView) {
        mTvAll.setSelected(mTvAll == textView);
        mTvNew.setSelected(mTvNew==textView);
        tv_price.setSelected(tv_price==textView);
        if (tv_price!=textView){
            mIvPrice.setImageResource(R.mipmap.ic_choose_normal);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                reSet(mTvAll);
                sortNo = 1;
                updateList();
                break;
            case R.id.tv_new:
                reSet(mTvNew);
                sortNo = 2;
                updateList();
                break;
            case R.id.ll_price:
                reSet(tv_price);
                // isFirst is not reset when another tab is chosen, so returning to price continues
                // the alternation. For example, price gives 4, then "all" gives 1, then price
                // again gives 3.
                if (isFirst) {
                    sortNo = 4;
                    mIvPrice.setImageResource(R.mipmap.ic_choose_down);
                    isFirst = false;
                }else {
                    sortNo = 3;
                    mIvPrice.setImageResource(R.mipmap.ic_choose_up);
                    isFirst = true;
                }
                updateList();
                break;
        }
    }

    @Override
    protected void initData() {
        updateList();
    }

    /**
     * Every full reload resets the page counter first, so later loadMore calls count pages from
     * this new first page.
     */
    public void updateList() {
        upParameters();
        // Exceptions thrown while the request is built or started are only printed. Response data
        // is not null-checked inside the callback.
        try {
            DogUtil.httpMall()
                    .getHomeMenuSpuList(menuId,sortNo,1)
                    .setRetrofitShowMessage(this)
                    .start(dogResp -> {
                        List<HomeMenuSpuListBean> records = dogResp.getData().getRecords();
                        classifiedSearchAdapter.addData(records, 1);
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void upParameters() {
        classifiedSearchAdapter.restPageSize();
    }

    @Override
    public void onItemClick(View v, int position, HomeMenuSpuListBean data) {
        SpuDetailWebActivity.skip(context, data.getSpuId());
        // Records an analytics event with a fixed label and an empty second argument.
        EventBaseUtil.eventBase("游览频道商品详情页","");
    }

    @Override
    public void loadMore(OnResponseListener<DogResp<Page<HomeMenuSpuListBean>>> OnResponseListener, int page) {
        DogUtil.httpMall()
                .getHomeMenuSpuList(menuId,sortNo,page)
                .setRetrofitShowMessage(this)
                .subject(OnResponseListener);
    }

    @Override
    public void onLoadMoreSuccess(DogResp<Page<HomeMenuSpuListBean>> dogResp, LoadMore adapter, int pageNo) {
        classifiedSearchAdapter.addData(dogResp.getData().getRecords(),  pageNo);
    }
}
