/*
 * Lets the user choose a city and returns it to the caller as a Parcelable under RESULT_KEY. The
 * full city list is loaded from assets and a fixed list of names picks out the hot cities. The
 * first city of each index letter is marked so the quick index can scroll to it. The same list
 * feeds both the adapter and a search popup. Picks from the list, from the popup or from the
 * location row all go to onAdapterItemClick, which saves the city as JSON and finishes. Once a
 * location fix arrives, the location row shows the located city and returns it instead of the
 * fixed default.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.device.gps.AssertsFileUtils;
import com.by.aidog.baselibrary.device.gps.City;
import com.by.aidog.baselibrary.device.gps.RowData;
import com.by.aidog.baselibrary.widget.PermissionHelper;
import com.by.aidog.interfaces.OnResultListener;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.adapter.sub.selectcity.DogCityAdapter;
import com.by.aidog.ui.adapter.sub.selectcity.OnItemClickListener;
import com.by.aidog.util.L;
import com.by.aidog.util.LocationUtil;
import com.by.aidog.widget.pop.SearchCityPopupWindow;
import com.dorsator.app.widget.SymptomQuickIndexView;

import java.util.ArrayList;
import java.util.List;

public class SelectCityActivity extends DogBaseActivity
        implements OnItemClickListener<City> {

    /**
     * Extras key for the chosen City, written by onAdapterItemClick and read by forResultExecute.
     */
    public final static String RESULT_KEY = "city";

    private final static int BAIDU_READ_PHONE_STATE = 100;

    /**
     * Starts the picker with isShowAllCity set to false.
     */
    public static void skip(Activity context, int requestCode) {
        skip(context, false, requestCode);
    }

    /**
     * Same as the Activity variant, with isShowAllCity always false, but the result goes to the
     * fragment's onActivityResult.
     */
    public static void skip(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), SelectCityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowAllCity", false);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void skip(Activity context, boolean isShowAllCity, int requestCode) {
        Intent intent = new Intent(context, SelectCityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowAllCity", isShowAllCity);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns whatever the listener returns for the City found under RESULT_KEY. It returns false
     * without calling the listener when the result is not OK, the data is null or there are no
     * extras. Only the first two cases log an error.
     */
    public static boolean forResultExecute(int resultCode, Intent data, OnResultListener<City> listener) {
        if (Activity.RESULT_OK == resultCode && data != null) {
            // 选中的城市
            Bundle extras = data.getExtras();
            if (extras != null) {
                return listener.onSelectRow(extras.getParcelable(RESULT_KEY), extras);
            } else {
                return false;
            }
        }
        L.e("发生错误");
        return false;
    }

    /**
     * 搜索城市弹窗
     */
    private SearchCityPopupWindow popupWindow;

    private TextView tvlocation, tvNoOpenGPS;
    private SymptomQuickIndexView quickIndexView;
    /**
     * 城市列表适配器
     */
    private DogCityAdapter citiesAdapter;
    private TableRow trselectcity;
    private RecyclerView rlvcity;

    /**
     * 搜索View
     */
    private TableRow trsearch;

    /**
     * {@link AssertsFileUtils#getCityAll}内的城市
     */
    private List<City> cityAll;

    /**
     * 热门城市
     */
    private final String[] hotCitiesName = {
            "北京市", "上海市", "广州市", "深圳市", "天津市", "武汉市", "西安市", "成都市", "大连市", "长春市", "沈阳市", "南京市",
            "济南市", "青岛市", "杭州市", "苏州市", "无锡市", "宁波市", "重庆市", "郑州市", "长沙市", "福州市", "厦门市", "哈尔滨"
    };

    /**
     * The popup is created in initView, so it is dismissed here together with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        popupWindow.dismiss();
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_select_city);
    }

    /**
     * False when the intent has no extras or lacks the flag, which is Bundle.getBoolean's default.
     */
    private boolean isShowAllCity() {
        Bundle extras = getIntent().getExtras();
        return extras != null && extras.getBoolean("isShowAllCity");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        tvNoOpenGPS = findViewById(R.id.tvNoOpenGPS);
        quickIndexView = findViewById(R.id.quickIndexView);
        rlvcity = findViewById(R.id.rlv_city);
        trselectcity = findViewById(R.id.tr_select_city);
        tvlocation = findViewById(R.id.tv_location);
        trsearch = findViewById(R.id.tr_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setOpenGPSStr();
        // Once the location permission request completes, the GPS notice is hidden only if every
        // permission was granted.
        PermissionHelper.Companion.location(this, "发布记录/内容并标注发布地点，需要您开启定位相关权限", (allGranted, deniedList) -> {
            tvNoOpenGPS.setVisibility(allGranted ? View.GONE : View.VISIBLE);
            return null;
        });

        // This local list shadows the field of the same name. The field is filled by a separate
        // load in bindComponentEvent.
        List<City> cityAll = AssertsFileUtils.getCityAll(context);
        List<City> hotCities = new ArrayList<>();
        String[] defaultIndexList = this.getResources().getStringArray(R.array.DefaultIndexList);
        // Hot cities come out in the order of the full list, not in the order of hotCitiesName,
        // and names must match exactly.
        for (City city : cityAll) {
            for (String hotCityName : hotCitiesName) {
                if (city.getName().equals(hotCityName)) {
                    hotCities.add(city);
                }
            }
        }

        // 每个索引字母的第一个城市记录其真实首字母，供快速索引定位
        for (String indexName : defaultIndexList) {
            // The loop breaks at the first match, so only the first city for each index letter
            // gets a real first char. Letters are compared ignoring case, so index "B" matches a
            // city whose first char is "b". The index listener looks for that marker to find the
            // top of each letter's section.
            for (City city : cityAll) {
                if (indexName.equalsIgnoreCase(city.getFirstChar())) {
                    city.setRealFirstChar(city.getFirstChar());
                    break;
                }
            }
        }

        rlvcity.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter receives the hot cities, the full list and the show-all flag from the
        // launching intent.
        citiesAdapter = new DogCityAdapter(hotCities, cityAll, isShowAllCity());

        rlvcity.setAdapter(citiesAdapter);

        citiesAdapter.clearList();
        // The popup searches over the same full city list.
        popupWindow = new SearchCityPopupWindow(context);
        // 设置城市数据
        popupWindow.setCitiesData(cityAll);
        popupWindow.setSearchHint("搜索城市");
    }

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
        tvNoOpenGPS.setMovementMethod(new LinkMovementMethod());
        tvNoOpenGPS.setText(spannableStr);
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        // The search row is hidden while the popup is open, and the dismiss listener below shows
        // it again, so only one of the two is ever visible.
        trsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trsearch.setVisibility(View.GONE);
                popupWindow.show(trsearch);
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                trsearch.setVisibility(View.VISIBLE);
            }
        });

        // Popup picks and list picks both land in onAdapterItemClick.
        popupWindow.setAdapterClickListener(this);
        citiesAdapter.setOnItemClickListener(this);
        // Until a location fix arrives, the row shows a fixed city. Tapping it picks the first
        // city in the full list whose name contains that text, and does nothing if none matches.
        tvlocation.setText("杭州市");
        cityAll = AssertsFileUtils.getCityAll(this);
        tvlocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (City city : cityAll) {
                    if (city.getName().contains("杭州市")) {
                        onAdapterItemClick(city);
                        break;
                    }
                }
            }
        });
        quickIndexView.setOnIndexChangeListener(
                index -> {
                    // 滚动到最上方
                    if ("当".equals(index) || "热".equals(index)) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rlvcity.getLayoutManager();
                        linearLayoutManager.scrollToPositionWithOffset(0, 0);
                        return;
                    }

                    // 滾动到指定位置
                    List<RowData> cities = citiesAdapter.getDataList();
                    // Nothing happens when the adapter has no rows yet.
                    if (cities == null || cities.size() <= 0) {
                        return;
                    }
                    // A linear scan over the rows skips any that are not City and stops at the
                    // first city whose real first char matches the letter. Only the cities marked
                    // in initView can match, so the list jumps to the start of that letter's
                    // group.
                    for (int i = 0; i < cities.size(); i++) {
                        RowData rowData = cities.get(i);
                        if (rowData instanceof City) {
                            if (index.equalsIgnoreCase(((City) rowData).getRealFirstChar())) {
                                // 相同字母开头，找下标
                                LinearLayoutManager linearLayoutManager =
                                        (LinearLayoutManager) rlvcity.getLayoutManager();
                                linearLayoutManager.scrollToPositionWithOffset(i, 0);// 滑动到指定位置
                                break;
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityViewCreated() throws Exception {
        super.onActivityViewCreated();
    }

    /**
     * In this class it runs only from the notice's clickable text.
     */
    private void getLocation() {
        LocationUtil.getInstance(
                SelectCityActivity.this,
                "发布记录/内容并标注发布地点，需要您开启定位相关权限",
                new LocationUtil.OnLocateListener() {
                    @Override
                    public void onLocating(AMapLocation aMapLocation) {
                        // A fix replaces the row's text and its click handler. A tap then returns
                        // a new City holding the located city name and, as merger name, the POI
                        // name, instead of looking one up in the full list.
                        tvNoOpenGPS.setVisibility(View.GONE);
                        tvlocation.setText(aMapLocation.getCity());

                        tvlocation.setOnClickListener(
                                v -> {
                                    City city = new City();
                                    city.setName(aMapLocation.getCity());
                                    city.setMergerName(aMapLocation.getPoiName());
                                    onAdapterItemClick(city);
                                });
                    }

                    @Override
                    public void onDenied() {

                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onAdapterItemClick(City item) {
        // The pick is saved as JSON under "city_bean" before the result is set, so it is saved
        // even if the caller ignores the result.
        SPUtils.putString(context, "city_bean", DogUtil.gson().toJson(item));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESULT_KEY, item);
        intent.putExtras(bundle); // 把选中的城市回传
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
