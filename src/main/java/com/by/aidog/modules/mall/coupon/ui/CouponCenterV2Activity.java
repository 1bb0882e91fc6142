/*
 * Shows the coupon list for one menu id together with the user's coupon count, and lets the list
 * page through more results. onCreate binds the views and calls initView to set up the adapter,
 * then calls loadData, which requests page 1 of the list and the count as two separate calls.
 * Later pages come through loadMore and onLoadMoreSuccess, the ILoadMoreListener methods this
 * activity implements. A pull to refresh reruns loadData and resets the adapter's paging with
 * restPageSize. Every list request uses the menu id read from the intent.
 */
package com.by.aidog.modules.mall.coupon.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.LoadMore;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.http.webbean.HomeMenuCouponBean;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.modules.mall.coupon.adapter.CouponCenterAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.webview.shopping.WalletWebActivity;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.OnResponseListener;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.widget.CartView;

/**
 * 优惠券中心
 */
public class CouponCenterV2Activity extends DogBaseActivity implements ILoadMoreListener<DogResp<Page<HomeMenuCouponBean>>> {
    /**
     * Coupon list for one menu id. The coupon count in tvCouponNum is loaded with the list and
     * incremented locally each time a coupon is received.
     */
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.cartView)
    CartView cartView;
    @BindView(R.id.tv2)
    TextView tvCouponNum;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    DogRefreshLayout refresh;

    private int menuId;
    private CouponCenterAdapter couponCenterAdapter;

    /**
     * Starts the screen with the menu id stored under the "id" extra, which is the key initView
     * reads back.
     */
    public static void actionStart(Context context, int id) {
        context.startActivity(IntentHelper.get(context, CouponCenterV2Activity.class)
                .put("id", id).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks up each
        // required view by id in this content.
        setContentView(R.layout.activity_ticket_center2);
        ButterKnife.bind(this);
        setRefreshLayout(refresh);
        setSupportActionBar(toolbar);
        addLifecycle(cartView);
        // initView must run before loadData, because loadData reads menuId and fills the adapter
        // that initView creates.
        initView();
        loadData();
    }

    protected void initView() {
        // Falls back to -1 when the extra is absent, and that value is still sent as the menu id.
        menuId = getIntent().getIntExtra("id", -1);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(RecyclerSpitLine.createDec(10, R.color.translucent));
        // The adapter starts with no data and receives this activity, which implements
        // ILoadMoreListener.
        couponCenterAdapter = new CouponCenterAdapter(null, this);
        couponCenterAdapter.setEmpty(new EmptyViewPage("您还没有可用的优惠券", R.mipmap.empty_coupon));
        // Adds one to the number shown in tvCouponNum, so tvCouponNum must hold a plain integer
        // string. For example, "3" becomes "4".
        couponCenterAdapter.setCallbackListener(couponId -> {
            tvCouponNum.setText(String.valueOf(Integer.parseInt(tvCouponNum.getText().toString()) + 1));
        });
        rvList.setAdapter(couponCenterAdapter);
    }

    @OnClick(R.id.tv_use)
    public void onViewClicked(View view) {
        WalletWebActivity.skip(context);
    }

    @Override
    public void onRefresh() {
        loadData();
        // The page 1 request has already been sent when the paging is reset, and its response
        // arrives later through the start callback.
        couponCenterAdapter.restPageSize();
    }

    private void loadData() {
        // Loads page 1 for menuId. The count request below runs on its own, so the two results can
        // arrive in either order.
        DogUtil.httpMall().getHomeMenuCouponList(DogUtil.sharedAccount().getUserId(), menuId, 1)
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    couponCenterAdapter.setData(resp.getData().getRecords(), true);
                });
        DogUtil.httpMall().getUserCouponNum(DogUtil.sharedAccount().getUserId())
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    // The count is shown only when both the response and its data are present;
                    // otherwise the previous text stays.
                    if (resp != null && resp.getData() != null) {
                        String data = resp.getData();
                        // The server string is shown as it is, and the receive callback in
                        // initView later parses it as an integer.
                        tvCouponNum.setText(data);
                    }
                });
    }

    @Override
    public void loadMore(OnResponseListener<DogResp<Page<HomeMenuCouponBean>>> onResponseListener, int page) {
        // The adapter passes the page number. The result goes to onResponseListener, and
        // onLoadMoreSuccess appends it.
        DogUtil.httpMall().getHomeMenuCouponList(DogUtil.sharedAccount().getUserId(), menuId, page)
                .setRetrofitShowMessage(this)
                .subject(onResponseListener);
    }

    @Override
    public void onLoadMoreSuccess(DogResp<Page<HomeMenuCouponBean>> pageDogResp, LoadMore loadMore, int page) {
        // Hands the records to the adapter together with the page number they were requested for.
        couponCenterAdapter.addData(pageDogResp.getData().getRecords(), page);
    }
}
