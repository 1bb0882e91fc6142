/*
 * Shows a paged, pull-to-refresh list for one coupon, whose id travels in the launching intent.
 * skip packs the id, and setCustomLayout reads it back before the layout is set. initView builds
 * the adapter with an empty page and a header. initData, onRefresh and onRefreshLoadMore all end
 * in getData, with pageIndex reset to 1 or advanced. Each response goes to the adapter together
 * with the page it was requested for, and the header is hidden while the adapter reports no items.
 */
package com.dorsator.app.modules.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.modules.mine.adapter.CouponUseAdapter;

public class CouponActivity extends DogBaseActivity {

    private DogToolbar mToolbar;
    private RecyclerView mRlvTicket;
    private DogRefreshLayout mRefresh;
    private CouponUseAdapter couponUseAdapter;
    private int couponId;

    public static void skip(Context mActivity,int couponId) {
        Intent intent = new Intent(mActivity, CouponActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("couponId", couponId);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key leaves couponId at 0, the same as an intent with no extras at all.
            couponId = bundle.getInt("couponId", 0);
        }
        setContentView(R.layout.activity_ticket);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mToolbar = findViewById(R.id.toolbar);
        mRlvTicket = findViewById(R.id.rlv_ticket);
        mRefresh = findViewById(R.id.refresh);
        setRefreshLayout(mRefresh);
        setSupportActionBar(mToolbar);

        couponUseAdapter = new CouponUseAdapter(null);
        couponUseAdapter.setEmpty(new EmptyViewPage("当前没有数据哦~", R.mipmap.empty_coupon));
        couponUseAdapter.setRecyclerView(mRlvTicket);
        // The header has to exist before any response arrives, because getData's callback sets its
        // visibility.
        headerView=new HeaderView();
        couponUseAdapter.addHeaderView(headerView.view);
    }

    HeaderView headerView;
    class HeaderView{
        public View view;
        public HeaderView(){
            // Inflating against the list with attachToRoot false gives the header the list's
            // layout params, but it is added only through addHeaderView.
            view= LayoutInflater.from(getSelf()).inflate(R.layout.header_coupon,mRlvTicket,false);
        }
    }


    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }
    private int pageIndex=1;
    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always restarts from the first page.
        pageIndex=1;
        getData();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // The page is advanced before the request, so after pages 1 and 2 the next load-more asks
        // for page 3.
        pageIndex++;
        getData();
    }

    public void getData() {
        // The page is captured so the callback reports the page this request asked for, even if a
        // refresh or load-more changes pageIndex before the reply arrives.
        final int requestedPage = pageIndex;
        DogUtil.httpMall().couponSelectCouponSpuList(couponId,pageIndex)
                .setRetrofitShowMessage(this)
                .start((t)->{
                            finishRefresh();

                            couponUseAdapter.addData(t.getData().getRecords(),requestedPage);
                            // Visibility is checked after addData, so it reflects the list
                            // including this page.
                            headerView.view.setVisibility(couponUseAdapter.getItemCount()==0?View.GONE:View.VISIBLE);
                        }
                );
    }
}
