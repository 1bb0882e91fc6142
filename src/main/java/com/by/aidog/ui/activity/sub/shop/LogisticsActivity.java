/*
 * Lets the user enter return-shipping details for an after-sales order and submit them, optionally
 * with photos. skip passes an OrderAfteSalesVO in the extras. setCustomLayout reads it, and
 * initView shows the product image, name and spec from it. bindComponentEvent wires the carrier
 * popup and the text watchers that recolor the submit button. On submit, any selected photos are
 * uploaded first and their returned URLs go into picList; then commitData copies the form into the
 * shared orderAfterSales and sends it only when phone, carrier and tracking number are all filled.
 * selectList is the media list that the grid adapter, the picker and the upload all share.
 */
package com.by.aidog.ui.activity.sub.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.OrderAfteSalesVO;
import com.by.aidog.baselibrary.http.mall.OrderAfterSales;
import com.by.aidog.baselibrary.widget.DogEditText;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.PermissionHelper;
import com.by.aidog.baselibrary.widget.TextWatcherImp;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.widget.FullyGridLayoutManager;
import com.by.aidog.widget.pop.LogisticsPopupWindow;
import com.lanvidor.library.Objects;
import com.dorsator.app.modules.launch_circle.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LogisticsActivity extends DogBaseActivity {
    private TextView mTvShopName;
    private TextView mTvLabel;
    TextView mTvCompany;
    private EditText mEtLogistics;
    private EditText mEtContent;
    private DogEditText mEtPhone;
    private TextView mTvLogin;
    private ImageView mIvShop;
    private DogToolbar mToolbar;
    private RelativeLayout mRlCompany;
    /**
     * Request body shared by checkSubmit, which writes fields on every edit, and commitData, which
     * completes it and sends it.
     */
    private OrderAfterSales orderAfterSales;
    private RecyclerView mRecyclerView;
    private GridImageAdapter adapter;

    //props
    private OrderAfteSalesVO orderAfteSalesVO;
    /**
     * Holds the picked media: the grid displays it, the picker receives it as the preselection,
     * and uploadPic reads each item's compressed path. onActivityResult replaces the reference.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Upload result URLs, sent as the images. It stays empty when no photos are picked, so
     * commitData then sends an empty list.
     */
    private List<String> picList = new ArrayList<>();
    protected PictureSelectionConfig config;
    /**
     * Created on the first tap of the carrier row and reused on later taps.
     */
    LogisticsPopupWindow logisticsPopupWindow;

    public static void skip(Context context, OrderAfteSalesVO orderAfteSalesVO) {
        Intent intent=new Intent(context, LogisticsActivity.class);
        Bundle bundle=new Bundle();
        // The key "orderAfteSalesVO" must match the one setCustomLayout reads back.
        bundle.putSerializable("orderAfteSalesVO", orderAfteSalesVO);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        // Requires the activity to have been started through skip, because the extras bundle and
        // this key are read without a check.
        orderAfteSalesVO = (OrderAfteSalesVO) getIntent().getExtras().getSerializable("orderAfteSalesVO");

        setContentView(R.layout.activity_logistics);
        // Created here, before any view exists, so the text watchers bound later always have an
        // object to write into.
        orderAfterSales = new OrderAfterSales();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTvCompany = findViewById(R.id.tv_company);
        mEtContent = findViewById(R.id.et_content);
        mToolbar = findViewById(R.id.toolbar);
        mEtLogistics = findViewById(R.id.et_logistics);
        mIvShop = findViewById(R.id.iv_shop);
        mRlCompany = findViewById(R.id.rl_company);
        mTvShopName = findViewById(R.id.tv_shop_name);
        mTvLabel = findViewById(R.id.tv_label);
        mTvLogin = findViewById(R.id.tvLogin);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mEtPhone = findViewById(R.id.et_phone);

        setSupportActionBar(mToolbar);

        mEtPhone.setFilters(new InputFilter[]{DogUtil.regex().phoneInputFilter()});

        // Any exception while binding the product image or texts is only printed, leaving those
        // views with their layout defaults.
        try {
            DogUtil.image(this)
            .load(orderAfteSalesVO.getSpuImg())
            .setDefaultBg()
            .into(mIvShop);

            mTvShopName.setText(orderAfteSalesVO.getSpuName());
            mTvLabel.setText(orderAfteSalesVO.getSkuContent());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        // With photos selected, the upload runs first and its success callback calls commitData;
        // without photos, commitData runs directly.
        mTvLogin.setOnClickListener(v -> {
            // selectList is reassigned from the picker result in onActivityResult, so it is
            // null-checked here.
            if (selectList!=null&&selectList.size()>0){
                uploadPic();
            }else{
                commitData();
            }
        });

        mRlCompany.setOnClickListener(v -> {
            if (logisticsPopupWindow == null){
                logisticsPopupWindow = new LogisticsPopupWindow.Builder(context).build();
            }
            // The item listener is set again on every open. Writing the chosen name into
            // mTvCompany fires its text watcher, which reruns checkSubmit.
            logisticsPopupWindow.toReportMode(310).showAtLocation(v, Gravity.BOTTOM, 0, 0);
            logisticsPopupWindow.setOnItemClick(new LogisticsPopupWindow.OnItemClick() {
                @Override
                public void OnClick(View v, LogisticsPopupWindow.Data data) {
                    mTvCompany.setText(data.getName());
                    logisticsPopupWindow.dismiss();
                }
            });

        });

        // All three watchers call checkSubmit, so the button color tracks the three required
        // fields. mEtContent is not watched because the description is not part of the check.
        mTvCompany.addTextChangedListener(new TextWatcherImp(){
            @Override
            public void afterTextChanged(Editable s) {
                checkSubmit();
            }
        });

        mEtLogistics.addTextChangedListener(new TextWatcherImp(){
            @Override
            public void afterTextChanged(Editable s) {
                checkSubmit();
            }
        });

        mEtPhone.addTextChangedListener(new TextWatcherImp(){
            @Override
            public void afterTextChanged(Editable s) {
                checkSubmit();
            }
        });
    }

    /**
     * Copies tracking number, carrier and phone into orderAfterSales, then colors the submit text
     * red only when all three are non-empty. The button stays clickable either way, so commitData
     * repeats the same check. Example: phone and carrier filled but tracking empty gives the
     * train_font color, and a tap without photos sends nothing.
     */
    public void checkSubmit(){
        orderAfterSales.setRefundDelivery(mEtLogistics.getText().toString());
        orderAfterSales.setRefundDeliveryCompany(mTvCompany.getText().toString());
        orderAfterSales.setRefundMobile(mEtPhone.getText().toString());

        if (Objects.isNotEmpty(orderAfterSales.getRefundMobile(),
                orderAfterSales.getRefundDeliveryCompany(),
                orderAfterSales.getRefundDelivery())) {
           mTvLogin.setTextColor(getResources().getColor(R.color.shop_red));
        }else{
            mTvLogin.setTextColor(getResources().getColor(R.color.train_font));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        config = PictureSelectionConfig.getInstance();
        // A 4-column vertical grid for the picked-photo thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(context, onAddPicClickListener);
        // The adapter gets the same list instance as selectList, so positions in the click
        // listener index both alike.
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                // pictureToVideo maps the item's type to one of the three preview paths below. Any
                // other result opens nothing.
                int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(context)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .openExternalPreview(position, selectList);
                        break;
                    case 2:
                        // 预览视频
                        PictureSelector.create(context).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(context).externalPictureAudio(media.getPath());
                        break;
                }
            }
        });
        // The picture cache is deleted only when storage permission is granted. Otherwise it is
        // left in place.
        PermissionHelper.Companion.storage(this, (aBoolean, list) -> {
            if (aBoolean) {
                // 清除全部缓存
                PictureFileUtils.deleteCacheDirFile(context);
            }
            return null;
        });
    }
    /**
     * Bound to the adapter's add tile. It passes selectList as the preselection so earlier picks
     * stay checked, and the result returns through onActivityResult under CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        // 进入相册
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 ture or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(3, 2)// int 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .isGif(true)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                .openClickSound(true)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 传入已选图片 List<LocalMedia> list
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(8)//视频秒数录制 int
                .videoQuality(1)// 视频录制质量 0 低分辨率 1高分辨率 int
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a non-OK result, so both the list and the grid stay as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The grid is refreshed only when the picker returned at least one item.
                    if (selectList!=null&&selectList.size()>0){
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Builds one multipart part per picked item under the form field "files", read from the
     * compressed path that compress(true) in the picker makes available. The progress dialog is
     * dismissed on both error and success. On success, picList is cleared and refilled with the
     * returned URLs in response order, then commitData sends the form.
     */
    public void uploadPic(){
        pd.show();
        final List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            File file = new File(selectList.get(i).getCompressPath());
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file);
            MultipartBody.Part requestBody = MultipartBody.Part.createFormData("files", file.getName(), body);
            parts.add(requestBody);
        }
        // The upload is filed under the signed-in user's id from the shared account.
        DogUtil.httpUser().fileImgUploads(DogUtil.sharedAccount().getUserId(), parts.toArray(new MultipartBody.Part[]{}))
                .setRetrofitShowMessage(this)
                .addOnErrorListener(exception -> {
                    pd.dismiss();
                    DogUtil.showDefaultToast(exception.getMessage());
                })
                .start(response -> {
                    pd.dismiss();
                    // Cleared first so a second submit after an earlier upload does not append
                    // duplicate URLs.
                    picList.clear();
                    for (int i=0;i<response.getData().size();i++){
                        picList.add(response.getData().get(i).getFileUrl());
                    }
                    commitData();
                });
    }

    /**
     * Rereads every form field, including the description that checkSubmit skips. It also attaches
     * the order and order-SPU ids from the VO passed to skip and the uploaded URLs.
     */
    public void commitData(){
        orderAfterSales.setRefundDelivery(mEtLogistics.getText().toString());
        orderAfterSales.setRefundDeliveryCompany(mTvCompany.getText().toString());
        orderAfterSales.setRefundInfo(mEtContent.getText().toString());
        orderAfterSales.setRefundStatus(orderAfterSales.getRefundStatus());
        orderAfterSales.setRefundMobile(mEtPhone.getText().toString());
        orderAfterSales.setAfterSalesId(orderAfterSales.getAfterSalesId());
        orderAfterSales.setImages(picList);
        orderAfterSales.setOrderId(orderAfteSalesVO.getOrderId());
        orderAfterSales.setOrderSpuId(orderAfteSalesVO.getOrderSpuId());
        // Same three-field rule as checkSubmit. If any is empty, no request is made and no message
        // is shown.
        if (Objects.isNotEmpty(orderAfterSales.getRefundMobile(),
                orderAfterSales.getRefundDeliveryCompany(),
                orderAfterSales.getRefundDelivery())) {
            DogUtil.httpMall().orderAfterSalesSave(orderAfterSales)
                    .setRetrofitShowMessage(this)
                    .start(response -> {
                        DogUtil.showDefaultToast("提交成功");
                        // The screen closes only after the server accepts the save. On failure it
                        // stays open with its fields intact.
                        finish();
                    });
        }
    }
}
