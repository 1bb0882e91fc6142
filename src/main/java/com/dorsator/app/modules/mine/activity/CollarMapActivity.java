/*
 * Shows a map of nearby collar-tracked pets and starts the find-pet and walk-pet flows. onCreate
 * reads optional latitude and longitude query parameters from the launch URI. bindData then either
 * centres the camera on those coordinates or checks location permission and locates the device.
 * Each time the camera stops moving, the devices near the camera centre are fetched and drawn as
 * markers keyed by pet id, and the list is kept so a marker click can be matched to its device.
 * The find and walk buttons first ask the server for the user's walk status, then pick a pet
 * (directly when there is one, otherwise through a dialog) and call findOrWalk, which needs a
 * location fix from the map before it starts either service.
 */
package com.dorsator.app.modules.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.device.MapLocationDialog;
import com.by.aidog.baselibrary.http.webbean.AMapData;
import com.by.aidog.baselibrary.http.webbean.NearbyDeviceList;
import com.by.aidog.baselibrary.http.webbean.PetListBean;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.by.aidog.baselibrary.http.webbean.SelectWalkPetStatusBean;
import com.by.aidog.baselibrary.shared.processor.shared.AccountShare;
import com.by.aidog.modules.WebViewFragment;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.AddPetActivity;
import com.by.aidog.util.LocationUtil;
import com.by.aidog.widget.CustomMarkerView;
import com.by.aidog.widget.WalkingMarkerView;
import com.dorsator.app.widget.dialog.ConfirmDialog;
import com.dorsator.app.widget.dialog.ConfirmNewDialog;
import com.dorsator.app.widget.dialog.FindDogDialog;
import com.dorsator.app.widget.dialog.MyPetDialog;
import com.dorsator.app.widget.dialog.WalkChoosePetDialog;
import com.jaeger.library.StatusBarUtil;
import com.permissionx.guolindev.PermissionX;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own click, marker-click, map-loaded, camera-change, location-source and
 * location listener, so all of these callbacks run here and share the fields below.
 */
public class CollarMapActivity extends DogBaseActivity implements View.OnClickListener, AMap.OnMarkerClickListener,
        AMap.OnMapLoadedListener, LocationSource, AMapLocationListener,AMap.OnCameraChangeListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_device)
    ImageView ivDevice;
    @BindView(R.id.iv_data)
    ImageView ivData;
    @BindView(R.id.iv_strategy)
    ImageView ivStrategy;
    @BindView(R.id.iv_walk_dog)
    ImageView ivWalkDog;
    @BindView(R.id.ivLocation)
    ImageView ivLocation;
    @BindView(R.id.ivFindDog)
    ImageView ivFindDog;

    /**
     * Set by ButterKnife in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    private AMap aMap;
    private static final String TAG = "WalkDogCollar";

    /**
     * Set only by the first callback in onLocationChanged. While it is null, startLocation falls
     * back to the coordinates stored in the shared account.
     */
    private LatLng gpsLatLng;

    // 定位
    private OnLocationChangedListener mListener;
    /**
     * Makes onLocationChanged move the camera only once. It is cleared after the first callback
     * with a listener present.
     */
    private boolean isFirstLoc = true;
    /**
     * Torn down in both deactivate and onDestroy, and both check it for null first.
     */
    private AMapLocationClient mlocationClient;
    /**
     * Maps each pet id to the marker already on the map, so repeated fetches move existing markers
     * instead of stacking new ones.
     */
    private Map<Integer,Marker> markers = new HashMap<>();

    /**
     * Both being exactly 0 means no coordinates came with the launch; onLocationChanged later
     * overwrites them with device fixes.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Replaced by every nearby-device response; getNearbyDevice searches it to resolve marker
     * clicks.
     */
    private List<NearbyDeviceList> nearbyDeviceLists;

    /**
     * Starts the activity without a data URI, so both coordinates stay 0 and bindData goes on to
     * locate the device.
     */
    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, CollarMapActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collar_map);
        //设置页面沉浸
        StatusBarUtil.setTranslucentForImageView(this, DogUtil.getColor(R.color.transparent), null);
        //设置黑色字体
        StatusBarUtil.setLightMode(this);
        // Must run before mapView is touched, because mapView is a bound field and is null until
        // binding.
        unbinder = ButterKnife.bind(this);
        // The MapView must get onCreate with the saved state before getMap is used; map setup is
        // deferred to bindData.
        mapView.onCreate(savedInstanceState);
        initArg();
        bindListener();
    }

    @Override
    protected void onActivityViewCreated() throws Exception {
        super.onActivityViewCreated();
        // Map setup and the first camera move happen here, after the base activity reports the
        // view as created, not in onCreate.
        bindData();
    }

    /**
     * Both parameters must be present and numeric. A missing one makes requireNonNull throw, and
     * the exception is only logged. Because latitude is assigned first, "?latitude=30.5" with no
     * longitude leaves 30.5 and 0, so bindData takes the explicit-coordinate branch and centres on
     * (30.5, 0).
     */
    private void initArg() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            try {
                latitude = Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("latitude")));
                longitude = Double.parseDouble(Objects.requireNonNull(uri.getQueryParameter("longitude")));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
    }

    public void bindData() {
        initMap();
        // Only an exact 0,0 pair counts as absent; any other pair is treated as a target to show.
        if (latitude == 0 && longitude == 0) {
            getGps();
        } else {
            // Saving the launch coordinates in the shared account lets startLocation return to
            // them later while no GPS fix exists.
            AccountShare sharedAccount = DogUtil.sharedAccount();
            sharedAccount.setLongitude(longitude);
            sharedAccount.setLatitude(latitude);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17.0F));
        }
    }

    /**
     * 低电量提醒
     */
    private void lowBatteryWarning(List<PetVO> petList) {
        // Shows at most one dialog per day. The stored day is compared with today's day-of-year
        // and updated after showing, and break stops at the first matching pet. For example, with
        // mode "2", battery "15", stored day 100 and today 101, the dialog shows and 101 is
        // stored, so later calls that day show nothing.
        if (petList != null){
            for (PetVO petVO : petList) {
                String mode = petVO.getMode();
                // An empty battery string maps to -1, which the check below skips. A non-numeric
                // string throws NumberFormatException.
                int battery = Integer.parseInt(TextUtils.isEmpty(petVO.getElectricQuantity()) ? "-1":petVO.getElectricQuantity());
                int toDay = DogUtil.sharedAccount().getDay();
                int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

                if (!TextUtils.isEmpty(mode) && "2".equals(mode) && battery != -1 && battery <= 20){
                    if(toDay != day){
                        ConfirmDialog confirmDialog = new ConfirmDialog(context);
                        confirmDialog
                                .setMessage("您的爱宠找到了吗?寻宠模式会消耗大量电量,请注意及时关闭哦")
                                .setMessageSize(15)
                                .setButtonCancelVisibility(false)
                                .setButtonOKColor(DogUtil.getColor(R.color.tv_212121))
                                .setButtonOKText("知道了")
                                .setButtonOKSize(18)
                                .show();
                        DogUtil.sharedAccount().setDay(day);
                        break;
                    }
                }
            }
        }
    }

    private void getNearbyDeviceList(String latitude,String longitude){
        DogUtil.httpUser().getSelectNearByDevice(DogUtil.sharedAccount().getUserId(),latitude,longitude)
                .addOnRetrofitResponseListener(resp -> {
                    // aMapData and nearbyDeviceLists are replaced before the markers are updated,
                    // so click lookups search the same list that was just drawn.
                    aMapData = resp.getData();
                    nearbyDeviceLists = aMapData.getNearbyDeviceList();
                    addMarkersToMap(aMapData.getNearbyDeviceList());
                }).start();
    }

    private Disposable disposable;

    private AMapData aMapData;

    @SuppressLint("CheckResult")
    private void getNearbyDeviceListByInterval(String latitude, String longitude, int s){
        // The null check keeps a single polling subscription; onDestroy disposes it and resets the
        // field.
        if (disposable == null){
            disposable = Observable.interval(0,1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(it -> {
                        if (it != 0){
                            if (it % s == 0){
                                DogUtil.httpUser().getSelectNearByDevice(DogUtil.sharedAccount().getUserId(),latitude,longitude)
                                        .addOnRetrofitResponseListener(resp -> {
                                            aMapData = resp.getData();
                                            nearbyDeviceLists = aMapData.getNearbyDeviceList();
                                            addMarkersToMap(aMapData.getNearbyDeviceList());
                                        }).start();
                            }
                        }
                    }).subscribe();
        }
    }

    /**
     * Each item's latitude and longitude strings are parsed as doubles, so a non-numeric value
     * throws and stops the rest of the loop. Markers for pets missing from a new list are neither
     * moved nor removed.
     */
    private void addMarkersToMap(List<NearbyDeviceList> list) {
        for (int i = 0; i < list.size(); i++) {
            NearbyDeviceList devicePositionList = list.get(i);
            LatLng latLng = new LatLng(Double.parseDouble(devicePositionList.getLatitude()), Double.parseDouble(devicePositionList.getLongitude()));

            //判断markers是否有值，有值不新建点，只做移动改变
            Marker marker = markers.get(  devicePositionList.getPetId()  );
            // A pet that already has a marker is only moved, with no image reload.
            if (marker != null){
                marker.setPosition(latLng);
            }else {
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latLng);
                markerOption.draggable(false);//设置Marker不可拖动
                // Caches both the source and the decoded images on disk, so the same pet photo is
                // not downloaded again on later fetches.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(this)
                        .asBitmap()
                        .load(  devicePositionList.getPetImg()  )
                        .apply(options)
                        .into(  new SimpleTarget<Bitmap>(480, 800) {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }


                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Two fetches can both start an image load for the same pet before
                                // either adds a marker. Checking the map again here keeps the
                                // later load from adding a duplicate marker.
                                Marker existing = markers.get(  devicePositionList.getPetId()  );
                                if (existing != null) {
                                    existing.setPosition(latLng);
                                    return;
                                }
                                // An empty isMyData is treated as "2". Only "1", or a guardian
                                // flag, gets the walking-style marker; every other pet gets the
                                // custom marker view.
                                if ("1".equals(TextUtils.isEmpty(devicePositionList.getIsMyData()) ? "2":devicePositionList.getIsMyData())||devicePositionList.getGuardian()){
                                    markerOption.icon(  BitmapDescriptorFactory.fromView(   new WalkingMarkerView(context).loadHeadImage(resource).getView()  )  );
                                }else {
                                    markerOption.icon(  BitmapDescriptorFactory.fromView(   new CustomMarkerView(context).loadHeadImage(resource).getView()  )  );
                                }
                                Marker marker = aMap.addMarker(markerOption);
                                markers.put(  devicePositionList.getPetId() , marker);
                                // Stores the pet id on the marker so getNearbyDevice can cast it
                                // back to int when the marker is clicked.
                                marker.setObject(  devicePositionList.getPetId() );
                            }
                        });
            }
        }
    }

    /**
     * Without fine-location permission, a dialog is shown first and startMap runs only from its
     * callback; with the permission granted, startMap runs at once.
     */
    private void getGps() {
        if (!PermissionX.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            MapLocationDialog mapLocationDialog = new MapLocationDialog(this, 1);
            mapLocationDialog.setCallbackListener((data) -> {
                startMap();
            }).show();
        } else {
            startMap();
        }
    }

    private void startMap() {
        // LocationUtil is given a rationale string for the permission request. A denial finishes
        // the activity, and a fix moves the camera without setting gpsLatLng.
        LocationUtil.getInstance(this, "查看宠物实时轨迹或紧急寻找宠物，需要您开启定位相关权限", new LocationUtil.OnLocateListener() {
            @Override
            public void onLocating(AMapLocation location) {
                double lat = location.getLatitude();
                double lon = location.getLongitude();
                DogUtil.l(getClass().getSimpleName()).e("getGps" + lat + ":::" + lon);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 17.0F));
            }

            @Override
            public void onDenied() {
                finish();
            }
        });
    }

    /**
     * Every button goes to the same onClick, which dispatches on the view id.
     */
    protected void bindListener() {
        ivLocation.setOnClickListener(this);
        ivFindDog.setOnClickListener(this);
        ivData.setOnClickListener(this);
        ivWalkDog.setOnClickListener(this);
        ivDevice.setOnClickListener(this);
        ivStrategy.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    private void initMap() {
        // The map object is fetched from the MapView only once and reused; the listeners and style
        // below are applied each time this runs.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setMyLocationEnabled(true);
        aMap.addOnCameraChangeListener(this);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The built-in location dot is hidden, while the 2000 ms interval keeps fixes arriving so
        // aMap.getMyLocation has a value when findOrWalk checks it.
        myLocationStyle.showMyLocation(false);
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(2);
        aMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        // Hides the map's own location button; the ivLocation button does this job through
        // startLocation.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//这里是显示地图上的按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Tilt and rotation are turned off, so the map stays flat and north-up.
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
    }

    /**
     * 方法必须重写 生命周期
     */
    @Override
    public void onResume() {
        super.onResume();
        // The MapView has to receive each activity lifecycle event to resume and pause its
        // rendering.
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state into the bundle that onCreate later hands back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Stops the polling subscription so no further requests or marker updates run after the
        // activity is gone.
        if (disposable!=null && !disposable.isDisposed()){
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored, so dialogs and network requests are not started twice.
        if (ClickTracker.isDoubleClick()) return;
        switch (v.getId()) {
            case R.id.ivLocation://定位
                startLocation();
                break;
            case R.id.ivFindDog://寻宠
                // The "check" preference remembers the FindDogDialog choice. Once it is true the
                // dialog is skipped. While it is false the dialog shows every time, and its
                // callback saves the new choice and then proceeds whatever the value.
                boolean checked = SPUtils.getBoolean("check",false);
                if (checked){
                    getSelectWalkPetStatus(true);
                }else {
                    new FindDogDialog(getSelf()).clickOpen(isOpen -> {
                        SPUtils.putBoolean("check",isOpen);
                        getSelectWalkPetStatus(true);
                        return null;
                    }).show();
                }
                break;
            case R.id.iv_device: //我的设备
                CollarDeviceActivity.actionStart(getSelf());
                break;
            case R.id.iv_data: //我的数据
                // The data page URL is built by appending the user id.
                WebViewFragment.skip(getSelf(), C.WebUrl.COLLAR_DATA + DogUtil.sharedAccount().getUserId());
                break;
            case R.id.iv_walk_dog: //户外溜宠
                getSelectWalkPetStatus(false);
                break;
            case R.id.iv_strategy:  //寻宠攻略
                WebViewFragment.skip(getSelf(), C.WebUrl.STRATEGY);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 点击定位
     */
    private void startLocation() {
        // Prefers the first GPS fix. Otherwise it uses the shared-account coordinates, which
        // bindData writes when the activity is launched with coordinates.
        if (aMap != null) {
            if (gpsLatLng != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(gpsLatLng, 17.0F));
            } else {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng( DogUtil.sharedAccount().getLatitude(), DogUtil.sharedAccount().getLongitude()), 17.0F));
            }
        }
    }

    /**
     * 签约寻宠和签约遛宠
     */
    private void getSelectWalkPetStatus(boolean isFindPet) {
        // Walk status "1" shows a dialog that leads to adding a pet. "2", "3" and "4" fall through
        // to the same branch, and any other value does nothing.
        DogUtil.httpUser().selectWalkPetStatus(DogUtil.sharedAccount().getUserId())
                .setRetrofitShowMessage(this)
                .start(resp -> {
                    if (resp.getData() != null) {
                        SelectWalkPetStatusBean walkPetStatusBean = resp.getData();
                        String walkStatus = walkPetStatusBean.getWalkStatus();
                        switch (walkStatus) {
                            case "1": //未签约或未绑定设备
                                MapLocationDialog mapLocationDialog = new MapLocationDialog(this, 2);
                                mapLocationDialog.setCallbackListener((data) -> {
                                    AddPetActivity.skip(getSelf());
                                }).show();
                                break;
                            case "2": //未知(未知)

                            case "3"://接受签约(签约寻宠)

                            case "4": //签约服务中(签约遛宠)

                                // The flag chosen by the tapped button picks the flow. The walk
                                // flow gets isSign true only for status "4".
                                if (isFindPet) {
                                    findFunc(walkStatus, walkPetStatusBean);
                                } else {
                                    walkFunc(walkPetStatusBean, "4".equals(walkStatus));
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * 签约遛宠
     */
    private void walkFunc(SelectWalkPetStatusBean walkPetStatusBean, boolean isSign) {
        // A bean status of 1 opens the walking screen directly and closes this one. Otherwise a
        // pet is chosen.
        if (walkPetStatusBean.getStatus() == 1) {
            WalkingDogActivity.actionStart(getSelf(), isSign);
            finish();
        } else {
            List<PetListBean> petList = walkPetStatusBean.getPetList();
            if (petList != null) {
                // With exactly one pet its id is used directly. An empty list also reaches the
                // dialog branch, and a null list does nothing.
                if (petList.size() == 1) {
                    findOrWalk(false, String.valueOf(petList.get(0).getPetId()), isSign);
                } else {
                    WalkChoosePetDialog walkChoosePetDialog = new WalkChoosePetDialog(getSelf(),isSign);
                    // Multi-select is enabled, and the callback's string is passed on unchanged,
                    // so petId may carry more than one id into the walk request.
                    walkChoosePetDialog.setData(petList)
                            .setSelectMore(true)
                            .setCallbackListener(data -> {
                                findOrWalk(false, data, isSign);
                            })
                            .setTvConfirm("确认遛宠")
                            .show();
                }
            }
        }
    }

    /**
     * 开启寻宠
     */
    private void findFunc(String walkStatus, SelectWalkPetStatusBean walkPetStatusBean) {
        // "2" and "3" show the same dialog, whose confirm button opens the device screen. Only "4"
        // goes on to choose a pet, with isSign always false.
        switch (walkStatus) {
            case "2": //未知

            case "3"://接受签约(签约寻宠)
                new ConfirmNewDialog(this)
                        .setMessage("佩戴项圈才能解锁使用寻宠功能~若已购买项圈需绑定激活功能")
                        .setButtonCancelVisibility(true)
                        .setButtonCancelText("取消寻宠")
                        .setButtonOKText("了解购买")
                        .setOnConfirmListener(() -> {
                            CollarDeviceActivity.actionStart(getSelf());
                        })
                        .show();
                break;
            case "4": //签约服务中(签约遛宠)
                List<PetListBean> petList = walkPetStatusBean.getPetList();
                if (petList != null) {
                    if (petList.size() == 1) {
                        findOrWalk(true, String.valueOf(petList.get(0).getPetId()), false);
                    } else {
                        WalkChoosePetDialog walkChoosePetDialog = new WalkChoosePetDialog(getSelf(), true);
                        // Unlike walkFunc, this dialog does not enable multi-select, because
                        // findOrWalk parses petId as a single int for the find request.
                        walkChoosePetDialog.setData(petList)
                                .setCallbackListener(data -> {
                                    findOrWalk(true, String.valueOf(data), false);
                                })
                                .setTvConfirm("开始寻宠")
                                .show();
                    }
                }
                break;
        }
    }

    /**
     * 开启寻宠/开启遛宠
     * findOrWalk:false-遛宠,true-寻宠
     */
    private void findOrWalk(boolean findOrWalk, String petId, boolean isSign) {
        // Both requests need a fix from the map's location layer. Until one arrives the user gets
        // a toast and nothing is sent.
        if (aMap.getMyLocation() == null) {
            DogUtil.showDefaultToast("正在定位，请稍后再试");
            return;
        }
        if (findOrWalk) {
            // petId must be numeric, since it is parsed to int both here and when the find screen
            // opens.
            DogUtil.httpUser().openOrClose(
                    Integer.parseInt(petId),
                    String.valueOf(aMap.getMyLocation().getLatitude()),
                    String.valueOf(aMap.getMyLocation().getLongitude()),
                    "1"
            )
                    .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                    .start(resp -> {
                        FindDogActivity.Companion.actionStart(getSelf(), Integer.parseInt(petId));
                        DogUtil.showDefaultToast("开启寻宠");
                    });
        } else {
            // The petId string goes to the server as it is, so a multi-pet selection from walkFunc
            // reaches the server in one call.
            DogUtil.httpUser().openWalkDog(
                    DogUtil.sharedAccount().getUserId(),
                    "1",
                    petId,
                    String.valueOf(aMap.getMyLocation().getLatitude()),
                    String.valueOf(aMap.getMyLocation().getLongitude())
            )
                    .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                    .start(resp -> {
                        DogUtil.showDefaultToast("开启溜宠");
                        WalkingDogActivity.actionStart(getSelf(), isSign);
                        // The map screen closes once the walk starts, so going back from the
                        // walking screen does not return here.
                        finish();
                    });
        }
    }

    // 地图加载完成
    @Override
    public void onMapLoaded() {

    }

    // 点击氩气球
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click. Only the user's own pets ("1") open a dialog; clicks
        // on other markers do nothing.
        NearbyDeviceList nearbyDeviceList = getNearbyDevice(marker);
        if (nearbyDeviceList != null){
            if ("1".equals(nearbyDeviceList.getIsMyData())){
                MyPetDialog myPetDialog = new MyPetDialog(getSelf());
                myPetDialog.show();
            }
        }
        return true;
    }

    private NearbyDeviceList getNearbyDevice(Marker marker) {
        if (nearbyDeviceLists != null && nearbyDeviceLists.size() > 0){
            for (NearbyDeviceList nearbyDeviceList : nearbyDeviceLists) {
                // The marker's stored Integer pet id is unboxed for the comparison. A marker whose
                // pet is missing from the latest list returns null.
                if ((int)marker.getObject() == nearbyDeviceList.getPetId()){
                    return nearbyDeviceList;
                }
            }
        }
        return null;
    }

    //地图移动监听
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    //地图移动后回调
    @SuppressLint("CheckResult")
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        double lat = position.target.latitude;
        double lon = position.target.longitude;
        // Fetches the devices around the new camera centre, passing the coordinates as decimal
        // strings, so panning refreshes the markers.
        getNearbyDeviceList(String.valueOf(lat),String.valueOf(lon));
    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Holds the map's listener; onLocationChanged passes fixes on only while it is set.
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // Clearing the listener stops onLocationChanged from moving the camera. The client is
        // stopped, destroyed and dropped so it can be built again.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // The stored coordinates follow every callback, including failed ones, before the
            // listener and error checks.
            latitude = amapLocation.getLatitude();
            longitude = amapLocation.getLongitude();
            if (mListener != null) {
                DogUtil.l(getClass().getSimpleName()).e("onLocationChanged"+amapLocation.getLatitude() + ":::" + amapLocation.getLongitude()+"::"+isFirstLoc);
                // Error code 0 means a valid fix. The camera zooms to it, re-centres on the same
                // point, and the fix is passed to the map's listener.
                if (amapLocation.getErrorCode() == 0) {
                    if (isFirstLoc) {
                        gpsLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(gpsLatLng, 17.0F));
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                        mListener.onLocationChanged(amapLocation);
                        isFirstLoc = false;
                    }
                } else {
                    if (isFirstLoc) {
                        gpsLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(gpsLatLng, 17.0F));
                        // On a failed fix the camera first goes to the reported point and is then
                        // moved to the shared-account coordinates, which stay in view.
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng( DogUtil.sharedAccount().getLatitude(), DogUtil.sharedAccount().getLongitude()), 17.0F));
                        mListener.onLocationChanged(amapLocation);
                        isFirstLoc = false;
                    }
                }
            }
        }
    }
}
