/*
 * Lists records from the government selectPageList endpoint in pages of 10 for the Data passed in
 * the launching intent, with pull to refresh and load more. Data is a Parcelable carried under
 * "bean"; a latitude of 0 selects the request without coordinates, otherwise longitude and
 * latitude are sent. Each response sets page to the page it asked for and hands that page number
 * to addData. Tapping a row opens a full-screen web view with the row's shop id and the Data
 * coordinates; tapping the toolbar scrolls back to the top.
 */
package com.by.aidog.modules.government.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DensityUtil;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.http.webbean.SelectPageListBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.adapter.sub.dogface.AllCityAdapter;
import com.by.aidog.webview.FullScreenWebViewActivity;
import com.by.aidog.widget.SpaceItemDecoration;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AllCityListActivity extends DogBaseActivity {

    private DogToolbar toolbar;
    private RecyclerView rlv_common;
    private AllCityAdapter allCityAdapter;
    private DogRefreshLayout refresh;
    private RelativeLayout ll_title;
    /**
     * Last page whose results have arrived; starts at 1 and is reset to 1 on refresh.
     */
    private int page = 1;

    private Data data;

    /**
     * The key "bean" must match the one setCustomLayout reads.
     */
    public static void skip(Context context, Data bean){
        Intent intent = new Intent(context,AllCityListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        // The intent must carry extras; data is read here, before initData uses its title and
        // coordinates.
        data = getIntent().getExtras().getParcelable("bean");
        setContentView(R.layout.activity_all_city_common);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rlv_common = findViewById(R.id.rlv_common);
        refresh = findViewById(R.id.refresh);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setRefreshLayout(refresh);
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the toolbar scrolls the list back to the first row.
                if (rlv_common != null) rlv_common.smoothScrollToPosition(0);
            }
        });
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // The request asks for the next page. The counter keeps that page only once the results
        // arrive, and the same page number is passed to addData with them.
        page++;
        // With page at 3, getData captures 4 as its request page, page drops back to 3 right away
        // and becomes 4 only in the response callback.
        getData();
        page--;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh always restarts from page 1 regardless of how far load more has gone.
        page = 1;
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        rlv_common.addItemDecoration(new SpaceItemDecoration(context,0,
                DensityUtil.dip2px(context,0.5f), Color.parseColor("#ffe6e6e6")));
        rlv_common.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        rlv_common.setAdapter(allCityAdapter = new AllCityAdapter(new ArrayList<>()));
        allCityAdapter.setEmpty(new EmptyViewPage("什么也没有哦~",R.mipmap.empty_defult));
        // Every row opens with the same coordinates taken from data, not from the row.
        allCityAdapter.setOnItemClickListener((view, position, bean) -> FullScreenWebViewActivity.skipAllCity(context,bean.getPetshopId(),data.latitude, data.longitude));
        toolbar.setTitle(data.title);
        getData();
    }

    public void getData() {
        // Captured so the callback uses the page this request asked for, since onRefreshLoadMore
        // restores page as soon as this call returns.
        final int requestPage = page;
        // Only a latitude of exactly 0 picks the request without coordinates; latitude 0 with
        // longitude 120 still sends none.
        if(data.latitude == 0){
            DogUtil.httpCovernment().selectPageList(page, 10, data.govType).setRetrofitShowMessage(this).start(resp -> {
                List<SelectPageListBean> list = resp.getData().getRecords();
                // Location is shown only when both values are positive, so latitude -33 sends
                // coordinates yet hides location.
                allCityAdapter.setShowLocation(data.latitude > 0 && data.longitude > 0);
                page = requestPage;
                allCityAdapter.addData(list, requestPage);
            });
        }else {
            // This overload takes longitude before latitude.
            DogUtil.httpCovernment().selectPageList(data.longitude, data.latitude, page, 10, data.govType).setRetrofitShowMessage(this).start(resp -> {
                List<SelectPageListBean> list = resp.getData().getRecords();
                allCityAdapter.setShowLocation(data.latitude > 0 && data.longitude > 0);
                page = requestPage;
                allCityAdapter.addData(list, requestPage);
            });
        }
    }

    /**
     * Launch parameters parceled across the intent; the field order in writeToParcel must match
     * the Parcel constructor exactly or values are read into the wrong fields.
     */
    public static class Data implements Parcelable{

        private String title;
        private String cityName;
        private int type;
        private double latitude;
        private double longitude;
        private String govType;

        public Data(String title, String cityName, int type, double latitude, double longitude,String govType) {
            this.title = title;
            this.cityName = cityName;
            this.type = type;
            this.latitude = latitude;
            this.longitude = longitude;
            this.govType = govType;
        }

        /**
         * Reads in the same order writeToParcel writes: title, cityName, type, latitude,
         * longitude, govType.
         */
        protected Data(Parcel in) {
            title = in.readString();
            cityName = in.readString();
            type = in.readInt();
            latitude = in.readDouble();
            longitude = in.readDouble();
            govType = in.readString();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors or other special objects are parceled.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(cityName);
            dest.writeInt(type);
            dest.writeDouble(latitude);
            dest.writeDouble(longitude);
            dest.writeString(govType);
        }
    }
}
