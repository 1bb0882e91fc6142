/*
 * Shows the signed-in user's mall addresses in a paged list with pull-to-refresh, and opens the
 * add or edit screens from it. initView wires up the views and the adapter, and initData loads
 * page 1. Refresh, load-more and a successful return from the add or edit screen each set
 * pageIndex first and then go through getData. getData requests that page for the account's user
 * id and hands the records to the adapter along with pageIndex.
 */
package com.by.aidog.modules.myself;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.adapter.PageItem;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.modules.mall.address.AddAddressActivity;
import com.by.aidog.modules.mall.address.EditAddressActivity;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.adapter.sub.mall.AddressAdapter;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

import java.util.ArrayList;

public class MyAddressActivity extends DogBaseActivity {

    private TextView mTvCreate;
    /**
     * The page the next getData call requests. Pages count from 1; the value is reset to 1 on
     * refresh and on return from add or edit, and raised by one on load-more.
     */
    private int pageIndex = 1;
    private DogRefreshLayout mRefresh;
    private DogToolbar mToolbar;
    private RecyclerView mRlvAddress;
    private AddressAdapter addressAdapter;


    public static void skip(Context context) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);

        setContentView(R.layout.activity_myaddress);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mRefresh = findViewById(R.id.refresh);
        mToolbar = findViewById(R.id.toolbar);
        mRlvAddress = findViewById(R.id.rlv_address);
        mTvCreate = findViewById(R.id.tv_create);

        setRefreshLayout(mRefresh);
        setSupportActionBar(mToolbar);
        // Must run before the item click listener below is set, because it creates addressAdapter.
        initRecycler();

        mTvCreate.setOnClickListener(v -> {
            // Drops rapid repeated taps so the add screen is not opened twice.
            if (ClickTracker.isDoubleClick()) {
                return;
            }
            // Request code 100 is the one onActivityResult checks before reloading the list.
            AddAddressActivity.skipFormResult(context, 100);
        });

        // Edit opens with the tapped item's address id and the same request code 100, so saving an
        // edit also reloads page 1.
        addressAdapter.setOnItemClickListener((view, position, recyclerList) ->
                EditAddressActivity.skipFormResult(context, 100, recyclerList.getAddressId()));
    }

    private void initRecycler() {
        //初始化数据
        addressAdapter = new AddressAdapter(new ArrayList<>(), true);
        addressAdapter.setActivity(this);
        //创建默认的线性LayoutManager
        mRlvAddress.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        //创建默认的间隔
        mRlvAddress.addItemDecoration(RecyclerSpitLine.createDec(12, R.color.translucent));
        // The adapter shows this page when it has no rows.
        addressAdapter.setEmpty(new EmptyViewPage("", R.mipmap.empty_address));
        mRlvAddress.setAdapter(addressAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        getData();

    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        pageIndex = 1;
        getData();
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // Asks for the page after the last one; if that load fails, getData's error listener steps
        // pageIndex back.
        this.pageIndex++;
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the add or edit screen reloads; a cancelled screen leaves the list
        // as it is.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            pageIndex = 1;
            getData();
        }
    }

    public void getData() {
        // Remembers which page this call asked for, so the error listener can tell whether
        // pageIndex has changed since, for example after a refresh reset it to 1.
        final int requestedPage = pageIndex;
        DogUtil.httpMall().userAddressSelectPageList(DogUtil.sharedAccount().getUserId(), pageIndex).addOnRetrofitResponseListener(userAddressPageListDogResp -> {
            // Stops the refresh or load-more indicator before the data is touched.
            finishRefresh();
            addressAdapter.addData(userAddressPageListDogResp.getData().getRecords(), pageIndex);
            // With no rows at all the footer is removed; otherwise the footer row is added under
            // the list. The create button is made visible in both branches.
            if (addressAdapter.getDataSize() == 0) {
                mTvCreate.setVisibility(View.VISIBLE);
                addressAdapter.clearFooter();
            } else {
                mTvCreate.setVisibility(View.VISIBLE);
                addressAdapter.addFooter(new FooterViewHolder(mRlvAddress, R.layout.my_address_footer));
            }
        }).addOnErrorListener(dogException -> {
            finishRefresh();
            // A failed load-more leaves pageIndex on the last loaded page so the next one retries it.
            if (requestedPage > 1 && pageIndex == requestedPage) {
                // Example: load-more raised pageIndex from 2 to 3 and page 3 failed, so pageIndex
                // goes back to 2 and the next load-more asks for 3 again. A failed page 1, or a
                // call overtaken by a refresh, is left alone.
                pageIndex--;
            }
        }).start();
    }

    /**
     * 底部
     */
    class FooterViewHolder extends PageItem {

        /**
         * Inflates the given layout into parent; getData adds it as the footer row after each load
         * that leaves rows.
         */
        public FooterViewHolder(ViewGroup parent, int resource) {
            super(parent, resource);
        }
    }

}
