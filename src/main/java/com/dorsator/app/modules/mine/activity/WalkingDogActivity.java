/*
 * Shows a live dog walk on an AMap map, driven by a walk record fetched from the server, and lets
 * the user switch pets, find a dog, share or stop the walk. The location-permission callback runs
 * initMap and then loadData, so aMap and the walk data exist only after it fires. loadData fills
 * the pet strip and sets currentPetBean, then wires the Bluetooth collar, seeds the timer, draws
 * the pet marker and starts a one-second ticker. The ticker counts up startTime, reloads the walk
 * data every 20 ticks and uploads the phone position every 10 ticks. The stop and find actions
 * send the current location to the server, so they first check for a location fix through
 * located().
 */
package com.dorsator.app.modules.mine.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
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
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.http.webbean.MobilePositionBean;
import com.by.aidog.baselibrary.http.webbean.PetListBean;
import com.by.aidog.baselibrary.http.webbean.WalkingDogBean;
import com.by.aidog.baselibrary.widget.PermissionHelper;
import com.by.aidog.modules.WebViewFragment;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.im.tools.TimeUtil;
import com.by.aidog.widget.CircleImageView;
import com.by.aidog.widget.WalkingMarkerView;
import com.by.aidog.widget.share.NewShareMessage;
import com.by.aidog.widget.share.ShareFactory;
import com.dorsator.app.modules.mine.adapter.WalkingDogAdapter;
import com.dorsator.app.modules.mine.function.BluetoothManage;
import com.dorsator.app.modules.mine.function.WalkingDogWhiteList;
import com.dorsator.app.widget.dialog.ConfirmNewDialog;
import com.dorsator.app.widget.dialog.FindDogDialog;
import com.dorsator.app.widget.dialog.WalkChoosePetDialog;
import com.dorsator.app.widget.dialog.WalkingDogExampleDialog;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Both map listener methods have empty bodies; initMap registers this activity for them.
 */
public class WalkingDogActivity extends DogBaseActivity implements AMap.OnMapLoadedListener, AMap.OnMapTouchListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.cl_pet)
    ConstraintLayout clPet;
    @BindView(R.id.rv_pet)
    RecyclerView rvPet;
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_pet_num)
    TextView tvPetNum;
    @BindView(R.id.tv_walk_name)
    TextView tvWalkName;
    @BindView(R.id.cl_rv)
    ConstraintLayout clRv;
    @BindView(R.id.group_battery)
    Group groupBattery;
    @BindView(R.id.iv_battery_close)
    ImageView ivBatteryClose;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.group_distance)
    Group groupDistance;
    @BindView(R.id.iv_distance_close)
    ImageView ivDistanceClose;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_battery)
    TextView tvBattery;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Null until initMap runs inside the permission callback, so code reached from clicks guards
     * it through located() or a null check.
     */
    private AMap aMap;
    /**
     * The one pet marker on the map; each redraw removes the previous marker before adding a new
     * one.
     */
    private Marker endMarker;
    private Unbinder unbinder;

    /**
     * Latest walk response, replaced wholesale by every loadMapData call, including by null.
     */
    private WalkingDogBean data;
    /**
     * Pet whose figures are shown; each successful load resets it to the first list entry.
     */
    private PetListBean currentPetBean;
    private Disposable disposable;
    private WalkingDogWhiteList whiteList;
    private WalkingDogAdapter walkingDogAdapter;
    /**
     * Expanded width of the pet strip, capped at 271dp; stays 0 until the runnable posted in
     * loadCurrentPetData has run after layout.
     */
    private int rvMeasuredWidth;
    /**
     * Copied from the "state" extra; true selects the collar UI (battery, distance, share), false
     * selects the no-device prompts.
     */
    private boolean device;
    /**
     * Walk duration in seconds: seeded and overwritten from the server, incremented once per tick,
     * and compared with 300 when stopping.
     */
    private int startTime;
    /**
     * Last connection state reported by BluetoothManage; sent as "1" or "0" with each position
     * upload.
     */
    private boolean isConnect;

    /**
     * Passing true opens the collar flow, false the no-device flow.
     */
    public static void actionStart(Context context, boolean state) {
        context.startActivity(IntentHelper.get(context, WalkingDogActivity.class)
                .put("state", state)
                .intent());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walking_dog);
        unbinder = ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageView(this, DogUtil.getColor(R.color.transparent), null);
        StatusBarUtil.setLightMode(this);
        // initMap and loadData run only inside the permission callback, which ignores
        // isAllGranted, so they run whatever the user answers.
        loadPermiss();
        initView();
        // When battery optimisation is not being ignored, an explanation dialog is shown and the
        // system request is made on dismiss; the result comes back through onActivityResult.
        loadWhite();

    }

    private void loadPermiss() {
        PermissionHelper.Companion.locationBackground(this, (isAllGranted, permissions1) -> {
            initMap();
            loadData();
            return null;
        });
    }

    private void initView() {
        device = getIntent().getBooleanExtra("state", false);
        groupBattery.setVisibility(device ? View.VISIBLE : View.GONE);
        groupDistance.setVisibility(device ? View.VISIBLE : View.GONE);
        ivBatteryClose.setVisibility(device ? View.GONE : View.VISIBLE);
        ivDistanceClose.setVisibility(device ? View.GONE : View.VISIBLE);
        tvShare.setVisibility(device ? View.VISIBLE : View.GONE);

        rvPet.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        walkingDogAdapter = new WalkingDogAdapter(null);
        // Tapping the pet already selected does nothing; otherwise the tapped item is swapped into
        // index 0, so the chosen pet always heads the list, e.g. [A, B, C] with C tapped becomes
        // [C, B, A].
        walkingDogAdapter.setOnItemClickListener((itemView, position, item) -> {
            if (currentPetBean == item) {
                return;
            }
            currentPetBean = item;
            tvWalkName.setText(String.format("%s的遛宠情况", currentPetBean.getPetName()));
            // Requests walk data for this pet id; the response's first list entry then becomes
            // currentPetBean again.
            loadMapData(currentPetBean.getPetId());
            List<PetListBean> data = walkingDogAdapter.getData();
            PetListBean oldData = data.get(position);
            data.set(position, data.get(0));
            data.set(0, oldData);
            DogUtil.image(ivIcon).load(currentPetBean.getPetImg()).into(ivIcon);
            // Two positions changed, so the whole range is refreshed rather than a single item.
            walkingDogAdapter.notifyItemRangeChanged(0, data.size());
            // Collapses the strip from its expanded width back to the 57dp button width after a
            // choice.
            startOrCloseRecycler(rvMeasuredWidth, DogUtil.dip2px(57));

        });
        rvPet.setAdapter(walkingDogAdapter);
    }

    private void loadWhite() {
        whiteList = new WalkingDogWhiteList(this);
        if (!whiteList.isIgnoringBatteryOptimizations()) {
            WalkingDogExampleDialog walkingDogExampleDialog = new WalkingDogExampleDialog(getSelf());
            // The system request is made only after the user closes the explanation dialog.
            walkingDogExampleDialog.setOnDismissListener(dialog -> whiteList.requestIgnoreBatteryOptimizations());
            walkingDogExampleDialog.show();
        }
    }


    /**
     * 初始化地图控制器对象
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMapTouchListener(this);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(false);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        // Location updates are requested every 2000 ms; with the blue dot hidden,
        // aMap.getMyLocation still supplies the fix used by stop, find and upload.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(6);
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);//设置默认缩放按钮是否显示
        aMap.getUiSettings().setTiltGesturesEnabled(false);//设置地图是否倾斜
        aMap.getUiSettings().setRotateGesturesEnabled(false);//禁止旋转
    }

    private void loadData() {
        DogUtil.httpUser().selectWalkDogList(DogUtil.sharedAccount().getUserId(), null)
                .setRetrofitShowMessage(this)
                .start(dogResp -> {
                    // A null response ends the chain here, so no collar, marker or ticker is set
                    // up.
                    data = dogResp.getData();
                    if (data == null) {
                        return;
                    }
                    // Order matters: loadCurrentPetData sets currentPetBean, which the Bluetooth,
                    // timer and marker steps read; the ticker is started last with a refresh
                    // period of 20 ticks.
                    loadCurrentPetData();
                    conectBuleTooth();
                    initWalkData();
                    addMarkersToMap();
                    getNearbyDeviceListByInterval(20);
                });
    }

    private void loadCurrentPetData() {
        List<PetListBean> list = data.getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        walkingDogAdapter.setData(list, true);
        //最大宽度271
        rvPet.post(() -> {
            rvMeasuredWidth = rvPet.getMeasuredWidth();
            if (rvMeasuredWidth > DogUtil.dip2px(271)) {
                rvMeasuredWidth = DogUtil.dip2px(271);
            }
        });
        currentPetBean = list.get(0);
        // The count badge is hidden when there is only one pet.
        tvPetNum.setVisibility(list.size() == 1 ? View.GONE : View.VISIBLE);
        tvPetNum.setText(String.valueOf(list.size()));
        tvWalkName.setText(String.format("%s的遛宠情况", currentPetBean.getPetName()));
        DogUtil.image(ivIcon).load(currentPetBean.getPetImg()).into(ivIcon);
    }

    private void conectBuleTooth() {
        if (currentPetBean != null) {
            // Shows the server's battery figure until the collar reports its own through the
            // listener below.
            setQuantity(currentPetBean.getElectricQuantity());
            BluetoothManage bluetoothManage = new BluetoothManage(this, currentPetBean.getMacAddress());
            addLifecycle(bluetoothManage);
            // Each state callback overwrites isConnect, which addMobilePosition reads every 10
            // ticks.
            bluetoothManage.setCallbackListener(connectState -> isConnect = connectState);

            bluetoothManage.setElectricQuantityListener(quantity -> {
                setQuantity(quantity);
            });

        }
    }

    private void setQuantity(String quantity) {
        tvBattery.setText(quantity);
    }

    private void initWalkData() {
        if (currentPetBean != null) {
            // Seeds the timer from the server duration so the ticker continues counting from it.
            startTime = currentPetBean.getWalkDuration();
            tvTime.setText(TimeUtil.secToTime(startTime));
            tvDistance.setText(currentPetBean.getDistanceNum());
            startLocation();
        }
    }

    /**
     * 在地图上添加marker
     */
    private void addMarkersToMap() {
        // The last entry in the list is taken as the pet's latest position.
        List<WalkingDogBean.DevicePositionListBean> devicePositionList = data.getDevicePositionList();
        if (devicePositionList == null || devicePositionList.isEmpty()) {
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        WalkingDogBean.DevicePositionListBean listBean = devicePositionList.get(devicePositionList.size() - 1);
        // Coordinates arrive as strings; Double.parseDouble throws NumberFormatException on a
        // non-numeric value.
        LatLng latLng = new LatLng(Double.parseDouble(listBean.getLatitude()), Double.parseDouble(listBean.getLongitude()));
        markerOptions.position(latLng);
        markerOptions.draggable(false);
        RequestOptions option = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // The pet image loads asynchronously as a 480x800 bitmap; the marker is added only when it
        // arrives, so a failed load leaves no new marker.
        Glide.with(WalkingDogActivity.this).asBitmap().load(currentPetBean.getPetImg()).apply(option).into(new SimpleTarget<Bitmap>(480, 800) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Removing the previous marker keeps a single pet marker on the map across
                // refreshes.
                if (endMarker != null) {
                    endMarker.remove();
                }
                markerOptions.icon(BitmapDescriptorFactory.fromView(new WalkingMarkerView(context).loadHeadImage(resource).getView()));
                endMarker = aMap.addMarker(markerOptions);

                // Recentres the camera on each marker update, so every periodic refresh moves the
                // view back to the latest position.
                startLocation();
            }
        });
    }

    @OnClick({R.id.cl_pet, R.id.ivFindDog, R.id.tv_share, R.id.ivLocation, R.id.iv_battery_close, R.id.iv_distance_close
            , R.id.iv_close_rv, R.id.iv_stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_pet:
                // Expands the strip from the 57dp button width to the measured width.
                startOrCloseRecycler(DogUtil.dip2px(57), rvMeasuredWidth);
                break;
            case R.id.iv_close_rv:
                startOrCloseRecycler(rvMeasuredWidth, DogUtil.dip2px(57));
                break;
            case R.id.ivFindDog: {
                if (!device) {
                    showNoDevice("购买并佩戴项圈才能解锁使用寻宠功能~若已购买项圈需绑定激活功能", "取消寻宠");
                    return;
                }
                // The "check" preference decides whether FindDogDialog appears first; the user's
                // choice is stored and findDog runs after the dialog in either case.
                if (!SPUtils.getBoolean("check", false)) {
                    new FindDogDialog(getSelf())
                            .clickOpen(aBoolean -> {
                                SPUtils.putBoolean("check", aBoolean);
                                findDog();
                                return null;
                            }).show();
                    return;
                }
                findDog();
            }
            break;
            case R.id.ivLocation: {
                // Guarded because startLocation reads data without a null check.
                if (data != null) {
                    startLocation();
                }
            }
            break;
            case R.id.iv_battery_close:
            case R.id.iv_distance_close: {
                showNoDevice("购买并佩戴项圈后可查看宠物运动数据~若已购买项圈需绑定激活功能", "取消");
            }
            break;
            case R.id.iv_stop: {
                if (device) {
                    // Under 300 seconds (5 minutes) the dialog shows the unsaved-walk warning; at
                    // 300 or more it shows the plain confirmation, e.g. 299 gives the warning and
                    // 300 the confirmation.
                    new ConfirmNewDialog(getSelf())
                            .setTitle(startTime < 300 ? "温馨提示" : "主人，确认不遛了吗？ ")
                            .setMessage(startTime < 300 ? "遛宠时长小于5分钟，将无法保存，您确认停止吗？" : "结束后可查看数据与轨迹哦")
                            .setButtonCancelText("继续")
                            .setButtonCancelVisibility(true)
                            .setOnConfirmListener(() -> {
                                if (data != null && located()) {
                                    stopWalk();
                                }
                            })
                            .show();
                } else {
                    if (located()) {
                        // Without a collar the walk is closed with type "2" at the current fix,
                        // then the no-device result page opens and the activity finishes.
                        DogUtil.httpUser().closeWalkDog(DogUtil.sharedAccount().getUserId(), "2", String.valueOf(aMap.getMyLocation().getLatitude()), String.valueOf(aMap.getMyLocation().getLongitude()))
                                .start(resp -> {
                                    if (currentPetBean != null) {
                                        WebViewFragment.skip(getSelf(), C.WebUrl.WALK_STOP_NO_DEVICE +DogUtil.sharedAccount().getUserId());

                                    }
                                    finish();
                                });
                    }

                }
            }
            break;
            case R.id.tv_share: {
                if (currentPetBean != null) {
                    NewShareMessage shareMessage = new NewShareMessage(com.by.aidog.baselibrary.retrofit.Constants.backend("https://static.petwalk.example/dog/5b9fcc0d-46e2-4be6-807d-58c91fec0ade.png"),
                            "要不要出来遛宠？",
                            "真是太好玩儿了，我在这里，你要不要一起？",
                            C.WebUrl.WALK_DOG + DogUtil.sharedAccount().getUserId());
                    ShareFactory.createProduct(1).setShareDate(shareMessage, context);

                }
            }
        }
    }

    private void showNoDevice(String content, String buttonCancelText) {
        new ConfirmNewDialog(this)
                .setMessage(content)
                .setButtonCancelVisibility(true)
                .setButtonCancelText(buttonCancelText)
                .setButtonOKText("了解购买")
                .setOnConfirmListener(() -> {
                    CollarDeviceActivity.actionStart(getSelf());
                })
                .show();
    }

    private void findDog() {
        // With no data or an empty pet list nothing happens.
        List<PetListBean> list = data == null ? null : data.getList();
        if (list != null && !list.isEmpty()) {
            // With several pets a chooser returns the picked id as a string, parsed with
            // Integer.parseInt; a single pet is used directly.
            if (list.size() > 1) {
                new WalkChoosePetDialog(getSelf(), device)
                        .setData(list)
                        .setSelectMore(false)
                        .setCallbackListener(data -> {
                            walkToFind(Integer.parseInt(data));
                        })
                        .setTvConfirm("确认遛宠")
                        .show();
            } else {
                PetListBean petListBean = list.get(0);
                walkToFind(petListBean.getPetId());
            }
        }
    }

    private void walkToFind(int id) {
        if (!located()) {
            return;
        }
        // Opens find mode with type "1" at the current fix; on success it launches
        // FindDogActivity, then closes the walk with type "2" and finishes this screen.
        DogUtil.httpUser()
                .openOrClose(id, String.valueOf(aMap.getMyLocation().getLatitude()),
                        String.valueOf(aMap.getMyLocation().getLongitude()), "1")
                .addOnErrorListener(dogException -> DogUtil.showDefaultToast(dogException.getMessage()))
                .start(objectDogResp -> {
                    FindDogActivity.Companion.actionStart(getSelf(), id);
                    DogUtil.httpUser().closeWalkDog(DogUtil.sharedAccount().getUserId(), "2"
                            , String.valueOf(aMap.getMyLocation().getLatitude())
                            , String.valueOf(aMap.getMyLocation().getLongitude()))
                            .start(closeResp -> finish());
                });
    }

    /**
     * Closing or finding starts at aMap.getMyLocation(), so without a fix the user is asked to
     * wait, as on the collar map.
     */
    private boolean located() {
        // aMap is null before the permission callback, and getMyLocation is null until the first
        // fix arrives.
        if (aMap != null && aMap.getMyLocation() != null) {
            return true;
        }
        DogUtil.showDefaultToast("正在定位，请稍后再试");
        return false;
    }

    private void stopWalk() {
        DogUtil.httpUser().closeWalkDog(DogUtil.sharedAccount().getUserId(), "2",
                String.valueOf(aMap.getMyLocation().getLatitude()),
                String.valueOf(aMap.getMyLocation().getLongitude()))
                .start(objectDogResp -> {
                    // The summary page opens only for a walk longer than 300 seconds with a
                    // current pet; the activity finishes either way.
                    if (startTime > 300 && currentPetBean != null) {
                        WebViewFragment.skip(getSelf(), C.WebUrl.WALK_STOP
                                + DogUtil.sharedAccount().getUserId()
                                + "?walkId=" + currentPetBean.getWalkId());

                    }
                    finish();
                });
    }

    private void startLocation() {
        // With no device positions the camera falls back to the coordinates stored on the account;
        // both branches use zoom level 17.
        List<WalkingDogBean.DevicePositionListBean> devicePositionList = data.getDevicePositionList();
        LatLng latLng;
        if (devicePositionList == null || devicePositionList.isEmpty()) {
            latLng = new LatLng(DogUtil.sharedAccount().getLatitude(), DogUtil.sharedAccount().getLongitude());
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            return;
        }

        WalkingDogBean.DevicePositionListBean bean = devicePositionList.get(devicePositionList.size() - 1);
        latLng = new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
    }

    private void getNearbyDeviceListByInterval(int delay) {
        // Disposes any running ticker so that only one interval drives the timer and the requests.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // interval(0, 1s) emits tick 0 at once and then one tick per second; observeOn makes the
        // view updates below run on the main thread.
        disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//指定通知发送的线程
                .observeOn(AndroidSchedulers.mainThread())//接收到消息后的执行的线程
                .doOnNext(aLong -> {
                    DLog.e("aLong", String.valueOf(aLong));
                    // Adds one second before display; the next server refresh replaces the count
                    // with the server duration.
                    tvTime.setText(TimeUtil.secToTime(++startTime));
                    // Tick 0 both refreshes and uploads; with delay 20, refreshes fall on ticks 0,
                    // 20, 40… and uploads on 0, 10, 20…, so every 20th tick does both.
                    if (aLong % delay == 0) {
                        // With no current pet a null id is passed, and the request is made without
                        // a pet filter.
                        loadMapData(currentPetBean == null ? null : currentPetBean.getPetId());
                    }
                    if (aLong % 10 == 0) {
                        addMobilePosition();
                    }
                })
                .doOnError(Throwable::printStackTrace)
                .subscribe();
    }

    private void loadMapData(Integer petId) {
        //刷新数据
        DogUtil.httpUser().selectWalkDogList(DogUtil.sharedAccount().getUserId(), petId)
                .setRetrofitShowMessage(this)
                .start(dogResp -> {
                    // A null response clears data, after which the location button and find action
                    // do nothing until a later refresh succeeds.
                    data = dogResp.getData();
                    if (data == null) {
                        return;
                    }
                    List<PetListBean> list = data.getList();
                    if (list != null && !list.isEmpty()) {
                        // The first entry becomes the current pet, consistent with the item click
                        // moving the chosen pet to index 0.
                        currentPetBean = list.get(0);

                        tvDistance.setText(currentPetBean.getDistanceNum());
                        startTime = currentPetBean.getWalkDuration();

                        tvTime.setText(TimeUtil.secToTime(startTime));
                        tvBattery.setText(currentPetBean.getElectricQuantity());
                    }
                    // Redraws the marker, which also recentres the camera through startLocation.
                    addMarkersToMap();
                });
    }

    private void startOrCloseRecycler(int startValue, int endValue) {
        //源码中的核心是属性动画
        ValueAnimator va = ValueAnimator.ofInt(startValue, endValue);
        va.setDuration(100);
        va.setInterpolator(new LinearInterpolator());
        //动画开始1-动画结束4执行顺序是  animator.addListener->animator.addUpdateListener->animator.addListener
        va.addUpdateListener(animator -> {
            int currentValue = (Integer) animator.getAnimatedValue();
            ViewGroup.LayoutParams params = rvPet.getLayoutParams();
            params.width = currentValue;
            rvPet.setLayoutParams(params);
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // When expanding, the strip is shown and the button hidden as the animation
                // starts; when collapsing, the swap waits for the end so the strip stays visible
                // while it shrinks.
                if (startValue < endValue) {
                    clRv.setVisibility(View.VISIBLE);
                    clPet.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (startValue > endValue) {
                    // The collapsed strip is made INVISIBLE rather than GONE.
                    clRv.setVisibility(View.INVISIBLE);
                    clPet.setVisibility(View.VISIBLE);
                }
            }
        });
        va.start();
    }


    private void addMobilePosition() {
        // Sends only when the map, a fix and a current pet all exist; otherwise the bean is
        // dropped unsent.
        MobilePositionBean mobilePositionBean = new MobilePositionBean();
        if (aMap != null) {
            Location location = aMap.getMyLocation();
            if (location != null && currentPetBean != null) {
                mobilePositionBean.setLatitude(String.valueOf(location.getLatitude()));
                mobilePositionBean.setLongitude(String.valueOf(location.getLongitude()));
                mobilePositionBean.setDeviceNo(currentPetBean.getDeviceNo());
                mobilePositionBean.setBlueToothStatus(isConnect ? "1" : "0");
                DogUtil.httpUser().addMobilePosition(mobilePositionBean)
                        .addLifecycle(this)
                        .start();
            }
        }
    }

    @Override
    public void onMapLoaded() {
    }

    @Override
    public void onTouch(MotionEvent event) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view is paused and resumed together with the activity.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Stops the ticker so that no timer updates or requests run after the views are unbound.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Does not call super, so the back button does nothing; the screen closes only through the
     * stop and find flows that call finish().
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // whiteList is set in onCreate, so the battery-optimisation result always reaches it here.
        whiteList.onActivityResult(requestCode, resultCode, data);
    }
}
