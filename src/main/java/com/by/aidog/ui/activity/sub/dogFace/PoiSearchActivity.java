/*
 * Lets the user pick a place for a post from AMap POI search results and hands it back to the
 * calling screen. doSearchPoi builds each query from the city and coordinates stored in
 * AccountShare. It also records the keyword, mode and page in shared fields, so that refresh,
 * load-more and the search key can repeat the last search. onPoiSearched fills the list that the
 * adapter shows, clearing it on page 1 and appending on later pages. A fresh location fix writes
 * new coordinates into AccountShare before searching again. Tapping a row or the no-location
 * option sets RESULT_OK and finishes, and forActivityResult unpacks the chosen bean for the
 * caller.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DensityUtil;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.bean.PoiAddressBean;
import com.by.aidog.baselibrary.shared.processor.shared.AccountShare;
import com.by.aidog.baselibrary.widget.TextWatcherImp;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.adapter.sub.dogface.PoiKeywordSearchAdapter;
import com.by.aidog.util.LocationUtil;
import com.by.aidog.widget.SpaceItemDecoration;
import com.lanvidor.library.core.CallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PoiSearchActivity extends DogBaseActivity implements PoiSearch.OnPoiSearchListener {
    private final DLog logger = DLog.tag(PoiSearchActivity.this);
    private TextView tvNoOpenGPS;
    private RecyclerView mRecyclerView;
    private EditText mEt_keyword;
    private TextView tv_location;
    private TextView tv_no_chose;
    private View view_show;
    private PoiKeywordSearchAdapter adapter;
    private String keyWord = "";//第一次进入时，显示位置 。当输入关键字时，表示正在搜索某个位置
    private PoiSearch poiSearch;// 搜索示例
    private PoiSearch.Query query; // Poi查询条件类
    private int currentPage = 1;// 当前页面，从1开始计数
    private PoiResult poiResult; // poi返回的结果
    private List<PoiAddressBean> list = new ArrayList<>();
    /**
     * Whether the last search was limited to a radius around the stored coordinates. doSearchPoi
     * overwrites it so that refresh and load-more reuse the same mode.
     */
    private boolean isCoordinate = true;

    /**
     * Meant for the caller's onActivityResult. The callback runs only for RESULT_OK with extras.
     * The no-location result carries only string extras and no "bean", so in that case the
     * callback receives null.
     */
    public static void forActivityResult(int resultCode, Intent data, CallbackListener<PoiAddressBean> callbackListener) {
        if (RESULT_OK == resultCode) { // 选择成功后返回
            Bundle extras = data.getExtras();
            if (null != extras) {
                PoiAddressBean poiAddressBean = (PoiAddressBean) extras.getSerializable("bean");
                callbackListener.callback(poiAddressBean);
            }
        }
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_poi_search);
        //获取控件
        tvNoOpenGPS = findViewById(R.id.tvNoOpenGPS);
        mRecyclerView = findViewById(R.id.recyclerView);
        mEt_keyword = findViewById(R.id.et_keyword);
        tv_location = findViewById(R.id.tv_location);
        tv_no_chose = findViewById(R.id.tv_no_chose);
        view_show = findViewById(R.id.view_show);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setRefreshLayout(findViewById(R.id.refresh));
        setOpenGPSStr();
        initLocationList();

        // The keyword field stretches to full width while focused or while it holds text. It
        // shrinks back to wrap its content only when it loses focus while empty.
        mEt_keyword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mEt_keyword.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                if (TextUtils.isEmpty(mEt_keyword.getText().toString())) {
                    mEt_keyword.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    mEt_keyword.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }
        });
        mEt_keyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The search key reruns the current keyword in the current mode from page 1. Returning
        // false lets the editor's default action handling continue.
        mEt_keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearchPoi(keyWord, isCoordinate, 1);
            }
            return false;
        });
    }

    /**
     * Characters 9 to 12 cover the last three characters of the notice ("去开启"), and only that part
     * is clickable and starts a location request. The notice stays visible until getLocation gets
     * a fix.
     */
    private void setOpenGPSStr() {
        tvNoOpenGPS.setVisibility(View.VISIBLE);
        SpannableString spannableStr = new SpannableString("定位未开启，请点击去开启");
        spannableStr.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        getLocation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(DogUtil.getResources().getColor(R.color.colorPrimary));
                    }
                },
                9,
                12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not deliver touches to the ClickableSpan.
        tvNoOpenGPS.setMovementMethod(new LinkMovementMethod());
        tvNoOpenGPS.setText(spannableStr);
    }

    private void initLocationList() {
        //初始化位置列表信息
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(
                new SpaceItemDecoration(
                        context,
                        0,
                        DensityUtil.dip2px(context, 0.5f),
                        Color.parseColor("#E6E6E6")));

        // The adapter holds the same list object that onPoiSearched clears and fills, so
        // notifyDataSetChanged is enough to show new results.
        adapter = new PoiKeywordSearchAdapter(list);
        mRecyclerView.setAdapter(adapter);
        // Besides the separate address and coordinate extras, the whole bean goes in as a
        // Serializable under "bean", which is the key forActivityResult reads.
        adapter.setOnItemClickListener((v, position, poiAddressBean) -> {
            Intent intent = new Intent();
            // 返回详细地址
            intent.putExtra("address", poiAddressBean.getDetailAddress());
            // 返回定位经纬度
            intent.putExtra("lat", poiAddressBean.getLatitude());
            intent.putExtra("lng", poiAddressBean.getLongitude());

            intent.putExtra("city", poiAddressBean.getCity());
            intent.putExtra("province", poiAddressBean.getProvince());
            intent.putExtra("district", poiAddressBean.getDistrict());
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", poiAddressBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        // Debounces the keyword field. Each change cancels the pending search and schedules a new
        // one 500 ms later. For example, typing "a" and then "ab" within 500 ms runs only the
        // search for "ab".
        Handler handler = new Handler();
        mEt_keyword.addTextChangedListener(
                new TextWatcherImp() {

                    Runnable searchRunnable;

                    @Override
                    public void afterTextChanged(Editable editable) {
                        keyWord = editable.toString();
                        // 输入变化时取消尚未执行的搜索，延迟500ms再搜索
                        handler.removeCallbacks(searchRunnable);
                        // Clearing the field cancels any pending search and only shows a toast, so
                        // the list keeps its last results.
                        if ("".equals(keyWord)) {
                            DogUtil.showDefaultToast("请输入关键字");
                        } else {
                            // Typed keywords search city-wide with isCoordinate false, starting at
                            // page 1.
                            searchRunnable = () -> doSearchPoi(keyWord, false, 1);
                            handler.postDelayed(searchRunnable, 500);
                        }
                    }
                });

        // Returns RESULT_OK with every field set to an empty string and no "bean" extra.
        tv_no_chose.setOnClickListener(
                v -> { // 选择不显示，返回空数据
                    Intent intent = new Intent();
                    intent.putExtra("address", "");
                    intent.putExtra("lat", "");
                    intent.putExtra("lng", "");
                    intent.putExtra("city", "");
                    intent.putExtra("province", "");
                    intent.putExtra("district", "");
                    setResult(RESULT_OK, intent);
                    finish();
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the "topic" flag hides the no-location option and its view. Any other flag, or
        // none, leaves them visible.
        String flag = getIntent().getStringExtra("flag");
        if (flag != null && flag.equals("topic")) { // 从话题进入时隐藏“不显示位置”选项
            tv_no_chose.setVisibility(View.GONE);
            view_show.setVisibility(View.GONE);
        }
        // A null keyword makes this first load a nearby search, starting at page 1.
        doSearchPoi(null, true, currentPage);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resetting to page 1 makes onPoiSearched clear the list before adding the fresh results.
        currentPage = 1;
        doSearchPoi(keyWord, isCoordinate, currentPage);
    }

    @Override
    public void onRefreshLoadMore() {
        super.onRefreshLoadMore();
        // Pre-increment, so the request asks for the next page. For example, after page 1 this
        // requests page 2, and doSearchPoi stores 2 so the results are appended.
        doSearchPoi(keyWord, isCoordinate, ++currentPage);
    }

    @Override
    protected void onActivityViewCreated() throws Exception {
        super.onActivityViewCreated();
        getLocation();
    }

    /**
     * Runs after the views are created and again whenever the notice's clickable text is tapped.
     */
    private void getLocation() {
        LocationUtil.getInstance(
                PoiSearchActivity.this,
                "发布记录/内容并标注发布地点，需要您开启定位相关权限",
                new LocationUtil.OnLocateListener() {
                    @Override
                    public void onLocating(AMapLocation aMapLocation) {

                        // A fix hides the notice, then saves the coordinates and city into
                        // AccountShare, which doSearchPoi reads. The search that follows therefore
                        // uses the new position. With an empty or null keyword it is still
                        // radius-bound, through the empty-keyword check in doSearchPoi.
                        tvNoOpenGPS.setVisibility(View.GONE);
                        AccountShare accountShare = DogUtil.sharedAccount();
                        accountShare.setLatitude(aMapLocation.getLatitude());
                        accountShare.setLongitude(aMapLocation.getLongitude());
                        accountShare.setCity(aMapLocation.getCity());
                        doSearchPoi(keyWord, false, currentPage);
                    }

                    @Override
                    public void onDenied() {
                        // Without permission no search runs, so the refresh indicator is stopped
                        // here.
                        finishRefresh();
                    }
                });
    }

    /**
     * 开始进行poi搜索
     */
    private void doSearchPoi(String keyWord, boolean isCoordinate, int currentPage) {

        // The fields are stored before the null check below, so keyWord may stay null in the
        // field. Later calls that pass it on normalize it again.
        this.keyWord = keyWord;
        this.isCoordinate = isCoordinate;
        this.currentPage = currentPage;
        if (keyWord == null) {
            keyWord = "";
        }
        AccountShare accountShare = DogUtil.sharedAccount();
        String city = accountShare.getCity();
        // The query is always scoped to the city last saved in AccountShare, so keyword searches
        // cover that city only.
        query = new PoiSearch.Query(keyWord, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询页码

        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // The radius bound applies in coordinate mode or whenever the keyword is empty. For
        // example, initData's null keyword and the location callback's empty keyword both search
        // around the stored point. A typed keyword such as "公园" from the text watcher searches the
        // whole city.
        if (isCoordinate || "".equals(keyWord)) {
            double latitude = accountShare.getLatitude();
            double longitude = accountShare.getLongitude();
            logger.d(
                    String.format(
                            Locale.CHINA,
                            "查询的位置为：latitude:% 3.6f     longitude:% 3.6f",
                            latitude,
                            longitude));
            // The center is the latitude and longitude from AccountShare, with a radius of 1000.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));// 设置周边搜索的中心点以及半径
        }
        // The result arrives later in onPoiSearched. Each call replaces query and poiSearch, so
        // only the newest request is matched there.
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * 发起poi查询后的结果回调
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only result code 1000 is handled. Any other code leaves the list and the refresh state
        // untouched.
        if (rCode == 1000) {
            finishRefresh();
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Results of an older query that a newer doSearchPoi call has already replaced
                // fail this check and are dropped.
                if (result.getQuery().equals(query)) { // 是否是同一条
                    // Only page 1 clears the list. Every later page appends.
                    if (currentPage == 1) {
                        list.clear();
                    }
                    List<PoiAddressBean> listTmp = new ArrayList<>();
                    List<PoiItem> poiItems = result.getPois(); // 取得当前页的poiitem数据
                    result.getSearchSuggestionCitys(); // 当搜索不到poiitem数据时，会有搜索关键字相关的建议城市
                    // Each PoiItem becomes a PoiAddressBean built from its coordinates (longitude
                    // first), title, snippet, province, city and district name.
                    for (PoiItem poiItem : poiItems) {
                        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                        double longitude = latLonPoint.getLongitude();
                        double latitude = latLonPoint.getLatitude();
                        String title = poiItem.getTitle();
                        String snippet = poiItem.getSnippet();
                        String province = poiItem.getProvinceName();
                        String city = poiItem.getCityName();
                        String area = poiItem.getAdName();
                        PoiAddressBean poiAddressBean =
                                new PoiAddressBean(
                                        longitude,
                                        latitude,
                                        title,
                                        snippet,
                                        province,
                                        city,
                                        area);
                        listTmp.add(poiAddressBean);
                    }

                    // Items are collected first and added in one step, then the whole adapter is
                    // redrawn.
                    list.addAll(listTmp);
                    adapter.notifyDataSetChanged();
                    pd.dismiss();
                }
            } else {
                // Shown when the result or its query is null. A result that matches no newer query
                // but has no items shows nothing.
                DogUtil.showDefaultToast("对不起，没有搜索到相关数据");
            }
        }
    }

    /**
     * Lookups by POI id are not used here. This callback only stops the refresh indicator.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // 通过poiid 获取poi详细信息，当前未做需求处理
        finishRefresh();
    }
}
