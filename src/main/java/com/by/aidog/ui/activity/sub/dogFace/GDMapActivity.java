/*
 * Shows one location on an AMap 2D map and offers turn-by-turn navigation to it in the AMap or
 * Baidu Map app. A caller starts it through a skip helper, which packs the address text,
 * coordinates and an optional shop name into the intent extras. initData reads them back into the
 * latitude and longitude fields, and the title, address label, marker and camera are all built
 * from those fields. The same fields feed the recenter button and both navigation URIs. The
 * MapView must be created in setCustomLayout and then receive every lifecycle call, or the map
 * will not draw or save its state.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.util.BottomMenuDialog;
import com.by.aidog.util.L;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class GDMapActivity extends DogBaseActivity {

    private LinearLayout ll_back;  //返回
    private TextView tv_title;    //标题
    private TextView tv_adress;   //地址
    private TextView tv_go;      //去这里
    private MapView map;
    private ImageView iv_location;
    private AMap aMap;
    /**
     * Holds the marker currently on the map, so initLocation can remove it before adding a new
     * one.
     */
    private Marker marker;
    private MarkerOptions markerOptions;
    //纬度
    private double latitude = 0.0;
    //经度
    private double longitude = 0.0;
    /**
     * Shared by both navigation handlers; each one assigns a new intent just before starting it.
     */
    private Intent intent;
    /**
     * Kept in a field because the menu-item listeners dismiss the dialog they belong to; a new
     * dialog is built on every tap of tv_go.
     */
    private BottomMenuDialog menuDialog;

    /**
     * 检测某Apk是否安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
        //从packageInfos中将包名逐一取出，存入packageNames中
        if (packageInfos != null) {
            // Every installed package name is copied into a list on each call; a null or empty
            // package list gives false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * Leaves out the "shop" key, so initData falls back to the stored "activityTitle" for the
     * title.
     */
    public static void skip(Context context, double latitude, double longitude, String coordinate) {
        Intent intent = new Intent(context, GDMapActivity.class);
        Bundle b = new Bundle();
        b.putString("address", coordinate);
        b.putDouble("latitude", latitude);
        b.putDouble("longitude", longitude);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    public static void skip(Context context, double latitude, double longitude, String coordinate, String shop) {
        Intent intent = new Intent(context, GDMapActivity.class);
        Bundle b = new Bundle();
        b.putString("address", coordinate);
        b.putDouble("latitude", latitude);
        b.putDouble("longitude", longitude);
        b.putString("shop", shop);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_map);
        tv_adress = findViewById(R.id.tv_address);
        tv_go = findViewById(R.id.tv_go);
        map = findViewById(R.id.mapView);
        iv_location = findViewById(R.id.iv_location);
        tv_title = findViewById(R.id.tv_title);
        ll_back = findViewById(R.id.ll_back);
        // Forwards the saved state to the MapView; this has to run before initLocation calls
        // map.getMap().
        map.onCreate(savedInstanceState);
    }

    /**
     * 初始化定位
     */
    public void initLocation(double y, double x) {
        // Without this removal, each tap on the recenter button would stack one more marker on the
        // same spot.
        if (marker != null) {
            marker.remove();
        }
        CameraUpdate mCameraUpdate;
        aMap = map.getMap();

        // The arguments are latitude y and longitude x, zoom 12, tilt 30 degrees and bearing 0;
        // the camera target is the same point as the marker.
        mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition
                (new LatLng(y, x), 12, 30, 0));//地图的显示设置
        aMap.getUiSettings().setMyLocationButtonEnabled(false); // 是否显示默认的定位按钮
        aMap.getUiSettings().setZoomControlsEnabled(false); // 是否显示缩放按钮
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.big_position);
        // The marker can be dragged, but nothing here listens for drags, so the latitude and
        // longitude fields keep their old values after a drag.
        markerOptions = new MarkerOptions().position(new LatLng(y, x)).draggable(true).icon(bitmapDescriptor);
        marker = aMap.addMarker(markerOptions);
        aMap.moveCamera(mCameraUpdate);
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                menuDialog = new BottomMenuDialog.Builder(context)
                        .setTitle("选取地图")
                        .addMenu("用高德地图导航", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isAvilible(context, "com.autonavi.minimap")) {
                                    try {
                                        // The URI is built from the current fields; for example
                                        // latitude 30.5 and longitude 120.1 give
                                        // "...&lat=30.5&lon=120.1&dev=0". Intent.getIntent parses
                                        // the string into an intent and throws URISyntaxException
                                        // on a malformed URI.
                                        intent = Intent.getIntent("androidamap://navi?sourceApplication="+"慧医"+"&poiname="+"我的目的地"+"&lat="
                                                +latitude+"&lon="+longitude+"&dev=0");
                                        startActivity(intent);
                                    } catch (URISyntaxException e) {
                                        e.printStackTrace();
                                    }
                                }else {
                                    DogUtil.showDefaultToast("您尚未安装高德地图");
                                    // When the app is missing, the user gets a toast and an
                                    // app-store page for the package; if no app handles the market
                                    // scheme, the ActivityNotFoundException is only logged.
                                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                                    intent = new Intent(Intent.ACTION_VIEW, uri);
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        L.e("intent", e.getMessage());
                                    }
                                }
                                // The dialog closes in every branch, including after a launch
                                // fails.
                                menuDialog.dismiss();

                            }
                        })
                        .addMenu("用百度地图导航", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isAvilible(context, "com.baidu.BaiduMap")) {
                                    try {
                                        // The "#Intent;...;end" suffix lets Intent.getIntent build
                                        // an intent with scheme bdapp aimed at the package
                                        // com.baidu.BaiduMap. The destination is written as
                                        // "latitude,longitude" with driving mode, and the region
                                        // and destination name are fixed text.
                                        intent = Intent.getIntent("intent://map/direction?" +
                                                "destination=latlng:"
                                                + latitude + "," + longitude + "|name:我的目的地" +        //终点
                                                "&mode=driving&" +          //导航路线方式
                                                "region=北京" +
                                                "&src=" + "慧医" + "#Intent;" +
                                                "scheme=bdapp;package=com.baidu.BaiduMap;end");
                                        startActivity(intent); //启动调用
                                    } catch (URISyntaxException e) {
                                        L.e("intent", e.getMessage());
                                    }
                                }else {
                                    DogUtil.showDefaultToast("您尚未安装百度地图");
                                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                                    intent = new Intent(Intent.ACTION_VIEW, uri);
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        L.e("intent", e.getMessage());
                                    }
                                }
                                menuDialog.dismiss();
                            }
                        })
                        .create();
                menuDialog.show();

            }
        });
        // Recenters on the coordinates held in the fields, which initData may have replaced with
        // the default point.
        iv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initLocation(latitude, longitude);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Both skip helpers always attach extras, so getExtras returns a bundle when the activity
        // is started through them.
        Bundle bundle = getIntent().getExtras();
        String shop = bundle.getString("shop");
        // A null or empty shop name falls back to the title stored under "activityTitle".
        if (shop != null && !shop.equals("")) {
            tv_title.setText(shop);
        } else {
            tv_title.setText(SPUtils.getString(context, "activityTitle"));;
        }
        // Bundle.getDouble returns 0.0 for a missing key, which is why the zero check below
        // catches coordinates that were never supplied.
        latitude = bundle.getDouble("latitude");
        longitude = bundle.getDouble("longitude");
        String coordinate = bundle.getString("address");
        tv_adress.setText(coordinate);
        L.e("进度====" + latitude + "唯独=====" + longitude);
        // Only the case where both values are exactly 0.0 counts as no location. For example,
        // latitude 0.0 with longitude 5.0 is not replaced and is shown as given, while 0.0 and 0.0
        // become the fixed default pair.
        if (latitude == 0.00 && longitude == 0.00) {
            latitude = Double.valueOf("30.2376300000");
            longitude = Double.valueOf("120.2557100000");
            initLocation(latitude, longitude);
        } else {
            initLocation(latitude, longitude);
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行map.onResume ()，重新绘制加载地图
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行map.onPause ()，暂停地图的绘制
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行map.onSaveInstanceState (outState)，保存地图当前的状态
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行map.onDestroy()，销毁地图
        map.onDestroy();
    }
}
