/*
 * Shows one store: a header with its name, product and fan counts, logo, coupons and collection
 * button, and a paged two-column product grid with sorting and a side filter drawer. The list
 * query is built from shared fields (type, pageIndex, cateIds, priceStart, priceEnd). Every sort
 * or filter change resets pageIndex to 1 before calling updateList, while load-more increments it.
 * The header response supplies the store id that the filter panel and the collection button need,
 * so categories and collection state appear only after updateHeadData succeeds. Price edits only
 * update the bounds and take effect on the next list request.
 */
package com.by.aidog.modules.mall.store;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.http.mall.SpuVO;
import com.by.aidog.baselibrary.http.mall.StoreHeadDetailVO;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.WebViewFragment;
import com.by.aidog.modules.mall.coupon.adapter.StoreCouponAdapter;
import com.by.aidog.modules.mall.spu.StoreAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.adapter.sub.mall.ScreenOutAdapter;
import com.by.aidog.util.L;
import com.by.aidog.widget.CircleImageView;
import com.by.aidog.widget.FullyGridLayoutManager;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.widget.GridRvDividerDecoration;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * Description: 店铺详情页
 */
public class StoreActivity extends DogBaseActivity implements View.OnClickListener {

    private String type = "1";//排序类型 1综合 2、3价格 4最新

    /**
     * Reset to 1 by every refresh, sort change or filter confirm, incremented by load-more, and
     * sent with each list request.
     */
    private int pageIndex = 1;

    /**
     * Starts true, so the first tap on price selects type "3" with the up icon, and each later tap
     * alternates. reSet does not touch it, so leaving price and coming back continues the
     * alternation.
     */
    private boolean isFirst = true;//当前售价升序降序

    private int userId;

    /**
     * Written by the SkuFilterView watchers on every edit; null when the field is empty or its
     * text does not parse.
     */
    private BigDecimal priceStart = null;
    private BigDecimal priceEnd = null;
    /**
     * Category ids from the last filter confirm; null when none were selected.
     */
    private List<Integer> cateIds;

    //传递进来的shopId店铺编号
    private int shopId;

    //标题
    private DogToolbar mToolbar;
    //背景
    private CircleImageView mIvGroupBg;
    private TextView mTvGroupTopName; //店铺名称
    private TextView mTvShop;//商品数量
    private TextView mTvFans;//粉丝数量
    //收藏按钮
    private StoreCollectionBtn btnStoreCollection;
    //优惠券列表
    private RecyclerView mRlvTicket;

    //过滤设置
    private TextView mTvAll;//全部
    private TextView mTvNew;//最新
    private TextView mTvPrice;//价格
    private ImageView mIvPrice;//价格排序图标
    private ConstraintLayout mLlPrice;
    private TextView mTvCheck;//筛选
    /**
     * Captured in initView before any color change, so an empty category confirm can restore the
     * filter label's original colors.
     */
    private ColorStateList mTvCheckDefaultColors;


    private StoreAdapter moreAdapter;

    private DogRefreshLayout refresh;
    private RecyclerView mRlvShop;

    //筛选侧滑
    private DrawerLayout drawerLayout;
    private SkuFilterView skuFilter;
    private StoreCouponAdapter storeCouponAdapter;

    /**
     * Entry point; the "shopId" extra it puts is read back in setCustomLayout.
     */
    public static void skip(Context context, int shopId) {
        Intent intent = new Intent(context, StoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        //拿到shopId解析
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt gives 0 when the key is absent.
        shopId = bundle.getInt("shopId");
        userId = DogUtil.sharedAccount().getUserId();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_shops);
        initView();
        initRecycler();
        setSupportActionBar(mToolbar);
        setRefreshLayout(refresh);
        storeCouponAdapter = new StoreCouponAdapter(null);
        storeCouponAdapter.setRecyclerView(mRlvTicket);
        mRlvShop.setNestedScrollingEnabled(false);
        // An empty selection clears cateIds, restores the label color and also switches sorting
        // back to type "1" through reSet. A non-empty one maps each bean to its id. In both cases
        // the drawer closes and the list reloads from page 1.
        skuFilter.setOnClickConfirmListener(beans -> {
            if (beans.size() == 0) {
                cateIds = null;
                mTvCheck.setTextColor(mTvCheckDefaultColors);
                reSet(mTvAll);
            } else {
                cateIds = DogUtil.list().mapChild(beans, ScreenOutAdapter.ScreenOutBean::getId);
                mTvCheck.setTextColor(getResources().getColor(R.color.MallColorPrimary));
            }
            drawerLayout.closeDrawer(GravityCompat.END);
            pageIndex = 1;
            updateList();
        });

        // The bounds are only stored; nothing reloads until the next sort, filter, refresh or
        // load-more request.
        skuFilter.setPrice(priceStart -> this.priceStart = priceStart, priceEnd -> this.priceEnd = priceEnd);

        mIvGroupBg.setOnClickListener(v -> {
            // For example shopId 12 and user 5 give WEB_VIEW_HOST followed by
            // "shopConfigurations/12&5"; the fixed locale keeps the %d digits independent of
            // device settings.
            WebViewFragment.skip(context, String.format(Locale.CHINA, "%sshopConfigurations/%d&%d",
                    Constants.WEB_VIEW_HOST, shopId, DogUtil.sharedAccount().getUserId()));
        });
    }

    private void initRecycler() {
        moreAdapter = new StoreAdapter(null);
        mRlvShop.setLayoutManager(new FullyGridLayoutManager(context, 2));
        mRlvShop.addItemDecoration(new GridRvDividerDecoration(12, 22, DogUtil.getColor(R.color.white)));
        mRlvShop.setAdapter(moreAdapter);
        moreAdapter.setEmpty(new EmptyViewPage("", R.mipmap.empty_store));
    }

    private void initView() {
        skuFilter = findViewById(R.id.skuFilter);
        mIvGroupBg = findViewById(R.id.iv_group_bg);
        mTvGroupTopName = findViewById(R.id.tv_group_top_name);
        mTvShop = findViewById(R.id.tv_shop);
        mTvFans = findViewById(R.id.tv_fans);
        btnStoreCollection = findViewById(R.id.btnStoreCollection);
        mRlvTicket = findViewById(R.id.rlv_ticket);
        mToolbar = findViewById(R.id.toolbar);
        mTvAll = findViewById(R.id.tv_all);
        mTvNew = findViewById(R.id.tv_new);
        mTvPrice = findViewById(R.id.tv_price);
        mIvPrice = findViewById(R.id.iv_price);
        mLlPrice = findViewById(R.id.ll_price);
        mTvCheck = findViewById(R.id.tv_check);
        mTvCheckDefaultColors = mTvCheck.getTextColors();
        mRlvShop = findViewById(R.id.rlv_shop);
        refresh = findViewById(R.id.refresh);
        drawerLayout = findViewById(R.id.drawerLayout);
        // Marks the "all" tab selected at startup, matching the initial type of "1".
        reSet(mTvAll);


    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        mTvAll.setOnClickListener(this);
        mTvNew.setOnClickListener(this);
        mLlPrice.setOnClickListener(this);
        mTvCheck.setOnClickListener(this);

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh reloads both the first page and the header.
        pageIndex = 1;
        updateList();
        updateHeadData();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        pageIndex++;
        updateList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                reSet(mTvAll);
                type = "1";
                pageIndex = 1;
                updateList();
                break;
            case R.id.tv_new:
                reSet(mTvNew);
                type = "4";
                pageIndex = 1;
                updateList();
                break;
            case R.id.ll_price:
                // reSet sets type to "1", which the branch below then overrides with "3" or "2".
                reSet(mTvPrice);
                if (isFirst) {
                    type = "3";
                    mIvPrice.setImageResource(R.mipmap.ic_choose_up);
                    isFirst = false;
                } else {
                    type = "2";

                    mIvPrice.setImageResource(R.mipmap.ic_choose_down);
                    isFirst = true;
                }
                pageIndex = 1;
                updateList();
                break;
            case R.id.tv_check:
                drawerLayout.openDrawer(GravityCompat.END);
                break;

        }

    }

    /**
     * Sets type to "1" and marks only the given tab as selected. The price icon goes back to its
     * neutral image for the "all" or "new" tab; for the price tab the caller sets the icon.
     */
    public void reSet(TextView tv) {
        type = "1";
        mTvAll.setSelected(mTvAll == tv);
        mTvNew.setSelected(mTvNew == tv);
        mTvPrice.setSelected(mTvPrice == tv);

        if (mTvAll == tv) {
            mIvPrice.setImageResource(R.mipmap.ic_choose_normal);
        } else if (mTvNew == tv) {
            mIvPrice.setImageResource(R.mipmap.ic_choose_normal);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        updateHeadData();
        updateList();
    }

    public void updateHeadData() {
        DogUtil.httpMall().selectStoreHeadInfo(userId, shopId)
                .addLifecycle(this)
                .start(resp -> {
                    StoreHeadDetailVO data = resp.getData();
                    if (data != null) {
                        // Uses the store id from the response, not shopId, for both the category
                        // request and the collection button; a collection status of "1" counts as
                        // collected.
                        skuFilter.setStoreId(this, data.getStoreId());
                        mTvGroupTopName.setText(data.getStoreName());
                        btnStoreCollection.setStoreId(this, data.getStoreId(), "1".equals(data.getCollectionsStatus()));
                        mTvShop.setText(String.format(Locale.CHINA, "%d款商品", data.getSpuNum()));
                        mTvFans.setText(String.format(Locale.CHINA, "%d个粉丝", data.getCollectionNum()));
                        DogUtil.image(context).load(data.getStoreLogo()).into(mIvGroupBg);
                        // The coupon row is shown only for a non-empty list; a null or empty list
                        // hides it.
                        if (data.getCouponList() != null && data.getCouponList().size() > 0) {
                            mRlvTicket.setVisibility(View.VISIBLE);
                            List couponList = data.getCouponList();
                            L.e("店铺优惠券数据=====" + couponList.size());
                            storeCouponAdapter.setData(couponList, true);

                        } else {
                            mRlvTicket.setVisibility(View.GONE);
                        }
                    }
                });
    }

    public void updateList() {
        //cateIds由,分割的Id
        String cateId = null;
        if (cateIds != null) {
            // Turns a list such as [3, 7], whose toString is "[3, 7]", into "3,7"; stays null when
            // no categories are chosen.
            cateId = cateIds.toString().replace("[", "").replace("]", "").replace(" ", "");
        }

        // Every request carries the current sort type, page, category ids and both price bounds,
        // so each filter's state is reapplied on every page.
        DogUtil.httpMall().storeSelectSpuListByStoreId(shopId, pageIndex, type, cateId, priceStart, priceEnd)
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    List<SpuVO> records = resp.getData().getRecords();
                    if (records != null) {
                        DogUtil.list().mapChild(records, vo -> vo);
                    }
                    moreAdapter.addData(DogUtil.list().mapChild(records, vo -> vo), pageIndex);
                });
    }


    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first; only when the drawer is closed does it leave
        // the activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }
}
