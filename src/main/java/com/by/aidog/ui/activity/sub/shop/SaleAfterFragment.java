/*
 * Shows the signed-in user's refund and after-sales orders as a paged list with pull-to-refresh
 * and load-more. onViewCreated wires the views, builds the adapter, loads the current page and
 * only then binds the click handler, because both the load callback and bindComponentEvent use
 * saleAfterAdapter. Refresh and load-more both go through loadPage, which commits pageIndex only
 * when the server answers. A tapped row opens BackMoneyActivity with the order's first product.
 */
package com.by.aidog.ui.activity.sub.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.http.mall.OrderSpuListVO;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.ui.adapter.sub.mall.SaleAfterAdapter;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public class SaleAfterFragment extends DogBaseFragment {

    private RecyclerView mRlvSaleAfter;

    /**
     * Server page number, starting at 1. Refresh resets it to 1 and load-more advances it once the
     * next page has loaded.
     */
    private int pageIndex = 1;
    private SaleAfterAdapter saleAfterAdapter;

    /**
     * Factory that sets the tab title before the fragment is attached.
     */
    public static SaleAfterFragment getInstance() {
        final SaleAfterFragment fragment = new SaleAfterFragment();
        fragment.setTitle("退款");
        return fragment;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_saleafter, container, false);
    }


    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final DogToolbar toolbar = view.findViewById(R.id.toolbar);
        mRlvSaleAfter = view.findViewById(R.id.rlv_sale_after);
        final DogRefreshLayout refreshLayout = view.findViewById(R.id.refresh);


        setSupportActionBar(toolbar);
        setRefreshLayout(refreshLayout);

        // Must run before getData and bindComponentEvent, which both dereference saleAfterAdapter.
        initRecycler();
        getData();
        bindComponentEvent();
    }


    private void initRecycler() {
        saleAfterAdapter = new SaleAfterAdapter(null);
        mRlvSaleAfter.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRlvSaleAfter.addItemDecoration(RecyclerSpitLine.createDec(14, R.color.ededed));
        saleAfterAdapter.setEmpty(new EmptyViewPage("暂无退款售后信息哦~", R.mipmap.empty_defult));
        mRlvSaleAfter.setAdapter(saleAfterAdapter);
    }


    @Override
    protected void bindComponentEvent() {
        saleAfterAdapter.setOnItemClick((view, orderVo, position) -> {
            try {
                // The refund detail screen is driven by the first product of the order; an order
                // with an empty or null product list throws here, the exception is printed and the
                // tap does nothing.
                final OrderSpuListVO orderSpuListVO = orderVo.getOrderSpuVOList().get(0);
                BackMoneyActivity.skip(context, orderSpuListVO.getRefundStatus(), orderVo.getStoreId(), orderVo.getDeliveryNum(), orderSpuListVO.getAfterSalesId(), orderVo.getAccid(), orderVo.getSellerPhone(), orderVo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // Asks for the page after the last committed one: with pages 1 and 2 loaded, pageIndex is
        // 2 and page 3 is requested; if that request fails pageIndex stays 2, so the next
        // load-more retries page 3.
        loadPage(pageIndex + 1);
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reset before loading so getData fetches page 1 again.
        pageIndex = 1;
        getData();
    }


    public void getData() {
        loadPage(pageIndex);
    }


    private void loadPage(final int page) {
        DogUtil.httpMall().orderSelectMyRefundList(DogUtil.sharedAccount().getUserId(), page).setRetrofitShowMessage(this).start(resp -> {
            // pageIndex changes only here, on success, so a failed request never skips a page.
            pageIndex = page;
            finishRefresh();
            saleAfterAdapter.addData(resp.getData().getRecords(), page);
        });
    }
}
