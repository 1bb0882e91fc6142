/*
 * Shows a paged list of the current user's orders for a single OrderType: getData requests a page,
 * filtered by the type's code when that code is not negative, and loadList hands the records to
 * OrderCardAdapter. Pull-to-refresh restarts at page 1, load-more asks for the page after the last
 * one that arrived, and EventBus events for payment, cancel, confirm and delete either reload the
 * list or remove a row.
 */
package com.by.aidog.modules.mall.order.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.http.MallAPI;
import com.by.aidog.baselibrary.http.mall.AffirmOrderBean;
import com.by.aidog.baselibrary.http.mall.CancelOrderBean;
import com.by.aidog.baselibrary.http.mall.DeleteOrderBean;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.http.mall.UserAddress;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.modules.mall.order.OrderType;
import com.by.aidog.modules.mall.pay.PayFinish;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCardListFragment extends DogBaseFragment {


    private MallAPI mallAPI;
    private int userId;

    private DogRefreshLayout refresh;
    private RecyclerView recyclerView;
    private OrderCardAdapter orderCardAdapter;
    /**
     * Page number the next or current request asks for; starts at 1.
     */
    private int indexPage = 1;
    /**
     * Last page whose response has arrived; it stays behind indexPage when a request fails, so
     * load-more retries the same page. E.g. after pages 1 and 2 load, a failed request for page 3
     * leaves this at 2, and the next load-more asks for page 3 again.
     */
    private int loadedPage = 0;
    private OrderType orderType;

    public static OrderCardListFragment newInitialize() {
        return newInitialize(OrderType.NONE);
    }

    public static OrderCardListFragment newInitialize(OrderType orderType) {
        OrderCardListFragment orderListFragment = new OrderCardListFragment();
        Bundle bundle = new Bundle();
        // The type travels as its ordinal, and onCreate turns it back with values()[type], so both
        // must see the same enum constant order.
        bundle.putInt("type", orderType.ordinal());
        orderListFragment.setArguments(bundle);
        orderListFragment.setTitle(orderType.getTitle());
        return orderListFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();

        // Expects the arguments bundle set by newInitialize; getInt returns 0 if the key is
        // missing.
        int type = arguments.getInt("type");
        orderType = OrderType.values()[type];

        mallAPI = DogUtil.httpMall();
        userId = DogUtil.sharedAccount().getUserId();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        return inflater.inflate(R.layout.fragment_mall_order_card_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        refresh = view.findViewById(R.id.refresh);
        initRecycler();
        setRefreshLayout(refresh);
    }

    private void initRecycler() {
        orderCardAdapter = new OrderCardAdapter(new ArrayList<>());
        orderCardAdapter.setFragmentReplace(fragmentReplace);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        RecyclerSpitLine recyclerSpitLine = RecyclerSpitLine.createDec(12, R.color.translucent);
        recyclerSpitLine.setIncludeStar(true);
        recyclerView.addItemDecoration(recyclerSpitLine);
        recyclerView.setAdapter(orderCardAdapter);
        orderCardAdapter.setEmpty(new EmptyViewPage());
        // The adapter needs the type before any card binds, since action buttons read its name.
        orderCardAdapter.setType(orderType);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        indexPage = 1;
        getData();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        indexPage = loadedPage + 1;
        getData();
    }

    private void getData() {
        Observable<DogResp<Page<OrderVO>>> call;
        // A negative code means no status filter, so the unfiltered overload is used.
        if (orderType.getCode() > -1) {
            call = mallAPI.selectMyPageList(userId, indexPage, orderType.getCode());
        } else {
            call = mallAPI.selectMyPageList(userId, indexPage);
        }
        call.setRetrofitShowMessage(this).start(res -> loadList(res));
    }

    private void loadList(DogResp<Page<OrderVO>> res) {
        List<OrderVO> voList = res.getData().getRecords();
        // The page number goes to addData with the records; loadedPage advances only after a
        // response arrives.
        orderCardAdapter.addData(voList, indexPage);
        loadedPage = indexPage;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddress(UserAddress address) {
        DogUtil.showDefaultToast(address.getCity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payFinish(PayFinish payFinish) {
        // Reloads page 1 after a payment without going through onRefresh.
        indexPage = 1;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelOrder(CancelOrderBean cancelOrderBean) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void affirmOrder(AffirmOrderBean cancelOrderBean) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteOrder(DeleteOrderBean deleteOrderBean) {
        int position = deleteOrderBean.getPosition();
        orderCardAdapter.getData().remove(position);
        orderCardAdapter.notifyItemRemoved(position);
        // Rows after the removed one shift up by one; rebinding them from position onward lets
        // each card store its new position.
        orderCardAdapter.notifyItemRangeChanged(position, orderCardAdapter.getDataSize());
    }
}
