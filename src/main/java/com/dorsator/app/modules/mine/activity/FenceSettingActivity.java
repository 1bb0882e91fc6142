/*
 * Lets the user create or edit a circular pet fence on an AMap map, with a name, a centre point
 * and a radius of up to 500 m. Callers pass either a FenceBean to edit or a pet id. With a pet id,
 * the pet's current position is fetched from the server first. setData copies the bean into the
 * form and onto the map, and the seek bar redraws the circle when it is released. Saving writes
 * the form back into the same bean, posts it, and returns RESULT_OK so the caller can reload. The
 * MapView needs every activity lifecycle callback forwarded to it.
 */
package com.dorsator.app.modules.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.bean.FenceBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.ui.activity.base.DogBaseActivity;

public class FenceSettingActivity extends DogBaseActivity {
    @BindView(R.id.dogToolbar)
    DogToolbar dogToolbar;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.progress)
    SeekBar progress;
    @BindView(R.id.etFenceName)
    EditText etFenceName;
    @BindView(R.id.tvGpsPosition)
    TextView tvGpsPosition;
    @BindView(R.id.tvRadiusNum)
    TextView tvRadiusNum;
    @BindView(R.id.llRadius)
    LinearLayout llRadius;
    @BindView(R.id.tvFenceSave)
    TextView tvFenceSave;
    @BindView(R.id.llFenceSetting)
    LinearLayout llFenceSetting;
    /**
     * True only when a FenceBean came in through the "bean" extra; saving then keeps the bean's
     * own pet id instead of writing petId.
     */
    private boolean isEdit = false;
    private AMap aMap;
    private int petId;
    private FenceBean fenceBean;
    /**
     * The circle currently on the map; drawCircle removes it before adding a new one, so only one
     * radius circle is ever shown.
     */
    private Circle circle;

    /**
     * Opens the screen for a new fence without waiting for a result; the saved-result code path
     * still runs but nothing receives it.
     */
    public static void skip(Context context,int pet_id) {
        context.startActivity(IntentHelper.get(context, FenceSettingActivity.class)
                .put("pet_id",pet_id)
                .intent());
    }

    public static void skipForResult(Activity context,int pet_id, int requestCode) {
        context.startActivityForResult(IntentHelper.get(context, FenceSettingActivity.class)
                .put("pet_id",pet_id)
                .intent(),requestCode);
    }

    /**
     * Edit entry point: the bean is carried as a Serializable extra, so the screen edits a
     * deserialized copy, not the caller's object.
     */
    public static void skipForResult(Activity context,FenceBean fenceBean, int requestCode) {
        context.startActivityForResult(IntentHelper.get(context, FenceSettingActivity.class)
                .put("bean",fenceBean)
                .intent(),requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // map must already be bound to the layout view when this runs, because the MapView has to
        // receive onCreate before it can render.
        map.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_fence_setting);
        ButterKnife.bind(this);
        setSupportActionBar(dogToolbar);
        // Extras are null when started with no extras; fenceBean then stays null and the save
        // button only shows the init error toast.
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            // Bundle.getInt returns 0 when "pet_id" is absent, which is why 0 is treated below as
            // "no pet".
            petId = extras.getInt("pet_id");
            fenceBean = (FenceBean) extras.getSerializable("bean");
            // An edit bean takes precedence over a pet id if both are present.
            if (fenceBean != null) {
                isEdit = true;
                setData(fenceBean);
            }else if (petId!= 0){
                DogUtil.httpUser().getDeviceAddress(petId).addOnRetrofitResponseListener(resp -> {
                    fenceBean = resp.getData();
                    // The fence centre comes from the pet's device position; without both
                    // coordinates no map or circle can be drawn, so the screen closes instead.
                    if (TextUtils.isEmpty(fenceBean.getLatitude())||TextUtils.isEmpty(fenceBean.getLongitude())){
                        DogUtil.showDefaultToast("获取宠物位置失败，请重试！");
                        finish();
                    }else {
                        setData(fenceBean);
                    }

                })
                        .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                        .start();
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initOnClick() {
        super.initOnClick();
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The circle is redrawn only when the thumb is released, not on every progress step.
            // Releasing at 250 draws a 250 m circle and shows "250m". The bean's radius is not
            // updated here; save reads the bar directly.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Coordinates are checked again because the server fetch may not have finished, or
                // may have failed and left fenceBean null.
                if (fenceBean != null && !TextUtils.isEmpty(fenceBean.getLatitude()) && !TextUtils.isEmpty(fenceBean.getLongitude())) {
                    LatLng latLng = new LatLng(Double.parseDouble(fenceBean.getLatitude()), Double.parseDouble(fenceBean.getLongitude()));
                    drawCircle(Float.valueOf(seekBar.getProgress()), latLng);
                    if (tvRadiusNum != null) {
                        tvRadiusNum.setText(progress + "m");
                    }
                }


            }
        });
        tvFenceSave.setOnClickListener(view -> {
            // Ignores a repeated tap so that the fence is not posted twice.
            if (ClickTracker.isDoubleClick()) return;
            if (TextUtils.isEmpty(etFenceName.getText().toString())){
                DogUtil.showDefaultToast("电子围栏名称不能为空");
                return;
            }
            if (fenceBean == null){
                DogUtil.showDefaultToast("初始化数据异常");
                return;
            }
            fenceBean.setFenceName(etFenceName.getText().toString());
            // The radius is stored as the bar's integer value in metres, e.g. "250".
            fenceBean.setRadius(progress.getProgress()+"");
            if (!isEdit){
                fenceBean.setPetId(petId);
            }
            // The user id is always set from the signed-in account, in both create and edit mode.
            fenceBean.setUserId(DogUtil.sharedAccount().getUserId());
            DogUtil.httpUser().fenceSave(fenceBean).addOnRetrofitResponseListener(resp -> {
                // RESULT_OK tells a caller that started this screen for a result (such as the
                // fence list) to reload.
                setResult(RESULT_OK, new Intent());
                finish();
                DogUtil.showDefaultToast("您的围栏\""+fenceBean.getFenceName()+"\"已经设置成功");
            }).start();
        });
    }

    private void setData(FenceBean fenceBean) {
        if (!TextUtils.isEmpty(fenceBean.getFenceName())){
            etFenceName.setText(fenceBean.getFenceName());
        }
        if (!TextUtils.isEmpty(fenceBean.getAddress())){
            tvGpsPosition.setText(fenceBean.getAddress());
        }
        if (!TextUtils.isEmpty(fenceBean.getRadius())){
            tvRadiusNum.setText(fenceBean.getRadius()+"m");
        }else {
            // An empty radius defaults to 100 m and is written into the bean, so saving without
            // moving the bar still sends a radius.
            fenceBean.setRadius("100");
            tvRadiusNum.setText(fenceBean.getRadius()+"m");
        }
        // SeekBar.setMin exists only from API 26, so on older devices the bar's minimum stays 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            progress.setMin(10);
        }
        progress.setMax(500);
        if (!TextUtils.isEmpty(fenceBean.getRadius())){
            // The radius must be an integer string for parseInt. setProgress clamps the value to
            // the bar's range, but the label and circle use the stored radius unclamped.
            progress.setProgress(Integer.parseInt(fenceBean.getRadius()));
        }

        if (!TextUtils.isEmpty(fenceBean.getLatitude()) && !TextUtils.isEmpty(fenceBean.getLongitude())) {
            LatLng latLng = new LatLng(Double.parseDouble(fenceBean.getLatitude()), Double.parseDouble(fenceBean.getLongitude()));
            setMapOptions(latLng);
            drawCircle(TextUtils.isEmpty(fenceBean.getRadius()) ? 10f : Float.parseFloat(fenceBean.getRadius()), latLng);
        }
    }

    /**
     * Must run before drawCircle because it is the only place aMap is assigned. Each call adds
     * another marker.
     */
    private void setMapOptions(LatLng latLng) {
        aMap = map.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);//地图不支持倾斜手势
        aMap.getUiSettings().setRotateGesturesEnabled(false);//地图不支持旋转手势
        addMarker(latLng);
        // Zoom 17 frames a few hundred metres around the centre, which roughly fits the 500 m
        // maximum radius.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
    }

    private void addMarker(LatLng latLng) {
        BitmapDescriptor mMarker = BitmapDescriptorFactory.fromResource(R.mipmap.gps_location_fence);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).draggable(true).icon(mMarker);
        aMap.addMarker(markerOptions);
    }

    /**
     * The radius is in metres, as AMap circles take it; aMap must already be set by setMapOptions.
     */
    private void drawCircle(Float radius,LatLng latlng) {
        if (circle != null) {
            circle.remove();
        }
        CircleOptions options = new CircleOptions();
        options.fillColor(DogUtil.getColor(R.color.tv_1976d2_percent_10));
        options.strokeColor(DogUtil.getColor(R.color.tv_1976d2));
        options.strokeWidth(DogUtil.dip2px(1f));
        options.center(latlng);
        circle = aMap.addCircle(options);
        circle.setRadius(radius);
    }

}
