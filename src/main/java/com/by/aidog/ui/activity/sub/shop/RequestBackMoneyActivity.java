/*
 * Collects an after-sales refund request for one order item and submits it to the mall service.
 * skip first asks the server for the item's maximum refund amount and only then starts the screen,
 * passing the item, the order type's ordinal, the order id, that maximum and the order.
 * setCustomLayout seeds one OrderAfterSales object, and initView and bindComponentEvent write into
 * it from the popups and text fields; most edits then call update to recolor the submit button. On
 * submit the checks run again with messages, chosen images are uploaded first and their URLs
 * attached, and commitData saves the request behind a one-permit semaphore before opening
 * BackMoneyActivity.
 */
package com.by.aidog.ui.activity.sub.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.ConsultativeHistoryVO;
import com.by.aidog.baselibrary.http.mall.OrderAfterSales;
import com.by.aidog.baselibrary.http.mall.OrderSpuListVO;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.widget.DogEditText;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.PermissionHelper;
import com.by.aidog.baselibrary.widget.TextWatcherImp;
import com.by.aidog.modules.mall.order.OrderType;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.util.L;
import com.by.aidog.widget.FullyGridLayoutManager;
import com.by.aidog.widget.pop.BackMoneyPopupWindow;
import com.dorsator.app.modules.launch_circle.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestBackMoneyActivity extends DogBaseActivity {

    private RelativeLayout mRlTeam;
    private RelativeLayout mRlReason;
    private TextView mTvShopName;
    private TextView mTvLabel;
    private TextView mTvPrice;
    private TextView mTvReason;
    private TextView mTvStatus;
    private TextView mTvCommit;
    private ImageView mIvShop;
    private DogToolbar mToolbar;
    /**
     * Holds whichever popup is showing; a new one is built on every row click and replaces the
     * last.
     */
    private BackMoneyPopupWindow backShop;
    private DogEditText mEtContent;
    private DogEditText mEdMoney;
    private RecyclerView mRecyclerView;
    private GridImageAdapter adapter;
    protected PictureSelectionConfig config;
    /**
     * Images the user picked. It is handed back to the picker as the preselection and replaced by
     * each picker result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private OrderSpuListVO bean;
    /**
     * The request sent by commitData; every handler on this screen reads or writes this single
     * object.
     */
    private OrderAfterSales orderAfterSales;
    /**
     * Goods status chosen in the status popup, "0" or "1"; it stays empty until chosen and decides
     * which reason list opens.
     */
    private String status = "";
    /**
     * Server maximum refund amount, the upper bound for both isCanComment and the submit checks.
     */
    private BigDecimal bigPrice;
    private int orderId;
    /**
     * Ordinal of the OrderType, mapped back with OrderType.values() in setCustomLayout.
     */
    private int type;
    private OrderType orderType;
    private View spit;

    /**
     * 点击添加图片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            openGallery();
        }
    };
    /**
     * Refund type finally written to the request in initView: forced to "1" or "0" for some order
     * types, otherwise taken from the item.
     */
    private String refundType = "";
    private OrderVO order;
    /**
     * One permit, so only one save request can be in flight at a time.
     */
    private Semaphore commentSemapHore = new Semaphore(1);

    /**
     * The Intent is built inside the callback of the max-refund request, so the screen opens only
     * after that amount is known and can be passed in as bigPrice.
     */
    public static void skip(Context context, OrderSpuListVO spuVo, OrderType type, int orderId, OrderVO orderVo) {
        DogUtil.httpMall().orderSpuSkuRefundMaxPrice(spuVo.getOrderSpuId())
                .start(r -> {
                    BigDecimal bigPrice = r.getData().getMaxRefundPrice();
                    Intent i = new Intent(context, RequestBackMoneyActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("bean", spuVo);
                    b.putInt("type", type.ordinal());
                    b.putInt("orderId", orderId);
                    b.putSerializable("bigPrice", bigPrice);
                    b.putSerializable("order", orderVo);
                    i.putExtras(b);
                    context.startActivity(i);
                });
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        if (b != null) {
            bigPrice = (BigDecimal) b.getSerializable("bigPrice");
            bean = (OrderSpuListVO) b.getSerializable("bean");
            order = (OrderVO) b.getSerializable("order");
            type = b.getInt("type");
            orderId = b.getInt("orderId");
            // Reverses the ordinal stored by skip.
            orderType = OrderType.values()[type];
        }
        setContentView(R.layout.activity_back);

        // Builds the request before the views are bound. bean is read without a null check, so the
        // extras must carry it.
        orderAfterSales = new OrderAfterSales();
        orderAfterSales.setOrderId(orderId);
        orderAfterSales.setOrderSpuId(bean.getOrderSpuId());
        orderAfterSales.setUserId(DogUtil.sharedAccount().getUserId());
        // Prefers the item's after-sales id; falls back to the order's only when the item has none
        // and an order was passed.
        final Integer afterSalesId = bean.getAfterSalesId();
        if (afterSalesId != null) {
            orderAfterSales.setAfterSalesId(afterSalesId);
        } else {
            if (order != null)
                orderAfterSales.setAfterSalesId(order.getAfterSalesId());
        }
        // Starts at the maximum, matching the amount prefilled in the money field by initView.
        orderAfterSales.setRefundPrice(bigPrice);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mRlTeam = findViewById(R.id.rl_team);
        mEtContent = (DogEditText) findViewById(R.id.et_content);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mToolbar = (DogToolbar) findViewById(R.id.toolbar);
        mIvShop = (ImageView) findViewById(R.id.iv_shop);
        mTvCommit = (TextView) findViewById(R.id.tvCommit);
        mTvShopName = (TextView) findViewById(R.id.tv_shop_name);
        mTvLabel = (TextView) findViewById(R.id.tv_label);
        mEdMoney = (DogEditText) findViewById(R.id.ed_money);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRlReason = findViewById(R.id.rl_reason);
        mTvReason = (TextView) findViewById(R.id.tv_reason);
        mTvStatus = (TextView) findViewById(R.id.tv_status);
        spit = findViewById(R.id.spit);

        setSupportActionBar(mToolbar);

        // Fixes the refund type from the order state. Awaiting shipment always uses "1" and hides
        // the goods-status row. Awaiting receipt keeps "0" when the item says "0" and hides the
        // row, otherwise uses "1" and shows it. Any other order type keeps the item's own value
        // and the layout's default visibility.
        refundType = bean.getRefundType();
        if (orderType == OrderType.WAITING_SENDING) {
            refundType = "1";
            mRlTeam.setVisibility(View.GONE);
            spit.setVisibility(View.GONE);
        } else if (orderType == OrderType.WAITING_RECEIVE) {
            if ("0".equals(bean.getRefundType())) {
                refundType = "0";
                mRlTeam.setVisibility(View.GONE);
                spit.setVisibility(View.GONE);
            } else {
                mRlTeam.setVisibility(View.VISIBLE);
                spit.setVisibility(View.VISIBLE);
                refundType = "1";
            }
        }
        orderAfterSales.setRefundType(refundType);
        // Both hint and text show two decimals; a maximum of 12.5 gives the hint "¥12.50" and the
        // text "12.50".
        mEdMoney.setHint(String.format(Locale.CHINA, "¥%.2f", bigPrice.doubleValue()));
        mEdMoney.setText(String.format(Locale.CHINA, "%.2f", bigPrice.doubleValue()));
        // Prefills the reason when the item already carries one, so the submit checks can pass
        // without opening the reason popup.
        String evaluateReason = bean.getEvaluateReason();
        if (evaluateReason != null) {
            orderAfterSales.setRefundReason(evaluateReason);
            mTvReason.setText(evaluateReason);
            mTvReason.setTextColor(getResources().getColor(R.color.font_color));
        }
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();

        // status
        mRlTeam.setOnClickListener(v -> {
            // Choosing a goods status also clears the reason, because the reason list offered
            // afterwards depends on that status.
            backShop = new BackMoneyPopupWindow.Builder(context, "status").build();
            backShop.toReportMode(105).showAtLocation(v, Gravity.BOTTOM, 0, 0);
            backShop.setOnItemClick((v1, data) -> {
                if (data.getName().equals("未收到货")) {
                    status = "0";
                    orderAfterSales.setExpressStatus("0");
                } else if (data.getName().equals("已收到货")) {
                    status = "1";
                    orderAfterSales.setExpressStatus("1");
                }
                mTvStatus.setText(data.getName());
                mTvStatus.setTextColor(getResources().getColor(R.color.font_color));
                mTvReason.setText("请选择");
                orderAfterSales.setRefundReason(null);
                update();
                backShop.dismiss();
            });
        });
        // The reason row's listener is chosen once here, as orderType and refundType are already
        // fixed by initView.
        if (orderType == OrderType.WAITING_RECEIVE && "1".equals(refundType)) {
            mRlReason.setOnClickListener(v -> {
                //已发货，按是否收到货区分
                if (status.equals("0")) {
                    backShop = new BackMoneyPopupWindow.Builder(context, "noShop").build();
                    backShop.toReportMode(235).showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    backShop.setOnItemClick((v1, data) -> {
                        mTvReason.setText(data.getName());
                        mTvReason.setTextColor(getResources().getColor(R.color.font_color));
                        orderAfterSales.setRefundReason(data.getName());
                        update();
                        backShop.dismiss();
                    });
                } else if (status.equals("1")) {
                    backShop = new BackMoneyPopupWindow.Builder(context, "haveShop").build();
                    backShop.toReportMode(105).showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    backShop.setOnItemClick((v1, data) -> {
                        mTvReason.setText(data.getName());
                        mTvReason.setTextColor(getResources().getColor(R.color.font_color));
                        orderAfterSales.setRefundReason(data.getName());
                        update();
                        backShop.dismiss();
                    });
                }
            });
        } else {
            // Every case except shipped-with-return: awaiting shipment gets the "noSend" list and
            // all others get the "backShop" list.
            mRlReason.setOnClickListener(v -> {
                if (orderType == OrderType.WAITING_SENDING) {//提交订单，未发货
                    backShop = new BackMoneyPopupWindow.Builder(context, "noSend").build();
                    backShop.toReportMode(235).showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    backShop.setOnItemClick((v1, data) -> {
                        mTvReason.setText(data.getName());
                        mTvReason.setTextColor(getResources().getColor(R.color.font_color));
                        orderAfterSales.setRefundReason(data.getName());
                        update();
                        backShop.dismiss();
                    });
                } else {//其他情况，退货
                    backShop = new BackMoneyPopupWindow.Builder(context, "backShop").build();
                    backShop.toReportMode(310).showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    backShop.setOnItemClick((v1, data) -> {
                        mTvReason.setText(data.getName());
                        mTvReason.setTextColor(getResources().getColor(R.color.font_color));
                        orderAfterSales.setRefundReason(data.getName());
                        update();
                        backShop.dismiss();
                    });
                }
            });
        }
        // Restricts the money field to price input through the shared regex filter.
        Editable text = mEdMoney.getText();
        if (text != null) {
            text.setFilters(new InputFilter[]{DogUtil.regex().priceInput()});
        }
        mEdMoney.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                // Parses the typed amount; "8.5" becomes 8.5, while "" or "." throws, leaving the
                // price null so submit stays blocked.
                try {
                    orderAfterSales.setRefundPrice(BigDecimal.valueOf(Double.parseDouble(s.toString())));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    orderAfterSales.setRefundPrice(null);
                }
                update();
            }
        });
        // Repeats the isCanComment checks, but shows a message naming the first one that fails.
        mTvCommit.setOnClickListener(v -> {
            if (orderAfterSales.getRefundPrice() == null) {
                DogUtil.showDefaultToast("请输入退款金额");
                return;
            }
            //单次最大
            if (bigPrice.doubleValue() < orderAfterSales.getRefundPrice().doubleValue()) {
                DogUtil.showDefaultToast("最大退款金额不得超过" + bigPrice.doubleValue() + "元");
                return;
            }
            // Only the shipped-with-return case needs a goods status, since only then is the
            // status row shown.
            if (orderType == OrderType.WAITING_RECEIVE && "1".equals(refundType)) {//只当运送中且有退货意图
                if (orderAfterSales.getExpressStatus() == null || "".equals(orderAfterSales.getExpressStatus())) {
                    DogUtil.showDefaultToast("请选择货物状态");
                    return;
                }
            }
            boolean isAllSetting = orderAfterSales.getOrderId() != null &&
                    orderAfterSales.getOrderSpuId() != null &&
                    orderAfterSales.getRefundType() != null && !"".equals(orderAfterSales.getRefundType()) &&
                    orderAfterSales.getRefundReason() != null && !"".equals(orderAfterSales.getRefundReason());
            // Also rejects a zero or negative amount; "0.00" parses fine and is caught only here.
            if (!isAllSetting || orderAfterSales.getRefundPrice() == null
                    || 0 >= orderAfterSales.getRefundPrice().doubleValue()
                    || bigPrice.doubleValue() < orderAfterSales.getRefundPrice().doubleValue()) {
                DogUtil.showDefaultToast("请补全信息后提交");
                return;
            }

            // With images selected, uploadPic calls commitData after the upload; otherwise the
            // save goes out at once.
            if (selectList != null && selectList.size() > 0) {
                uploadPic();//上传图片
            } else {
                commitData();
            }

        });
        // The refund note is optional, so this listener stores it without calling update.
        mEtContent.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                orderAfterSales.setRefundInfo(s.toString());
            }
        });
    }

    /**
     * True only when the request would pass every submit check: a price above zero and not over
     * the maximum, a goods status where the row applies, and order id, item id, refund type and
     * reason all present. The note and images are not required.
     */
    public boolean isCanComment() {
        //退款金额未设置不可提交申请
        if (orderAfterSales.getRefundPrice() == null) {
            return false;
        }
        //单次最大
        if (bigPrice.doubleValue() < orderAfterSales.getRefundPrice().doubleValue()) {
            return false;
        }
        if (orderType == OrderType.WAITING_RECEIVE && "1".equals(refundType)) {//只当运送中且有退货意图
            if (orderAfterSales.getExpressStatus() == null || "".equals(orderAfterSales.getExpressStatus())) {
                return false;
            }
        }
        boolean isAllSetting = orderAfterSales.getOrderId() != null &&
                orderAfterSales.getOrderSpuId() != null &&
                orderAfterSales.getRefundType() != null && !"".equals(orderAfterSales.getRefundType()) &&
                orderAfterSales.getRefundReason() != null && !"".equals(orderAfterSales.getRefundReason());
        return isAllSetting && orderAfterSales.getRefundPrice() != null
                && 0 < orderAfterSales.getRefundPrice().doubleValue()
                && bigPrice.doubleValue() >= orderAfterSales.getRefundPrice().doubleValue();
    }

    /**
     * Only changes the button color; the click handler validates on its own, so a grey button can
     * still be tapped and will show a message.
     */
    private void update() {
        if (isCanComment()) {
            mTvCommit.setTextColor(getResources().getColor(R.color.shop_red));
        } else {
            mTvCommit.setTextColor(getResources().getColor(R.color.train_font));
        }
    }

    /**
     * Opens the image picker for one to three images, passing the current selection. The result
     * comes back in onActivityResult under CHOOSE_REQUEST. Compression is on, and uploadPic reads
     * only the compressed path.
     */
    protected void openGallery() {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(3)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(3, 2)// 裁剪比例
                .hideBottomControls(true)// 是否显示uCrop工具栏
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(true)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoQuality(1)
                .recordVideoSecond(8)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void initData() {
        super.initData();

        // The grid shows four images per row with a cap of three, the same limit as the picker.
        config = PictureSelectionConfig.getInstance();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(context, onAddPicClickListener);
        adapter.setDefaultAddImgRadius(0);
        adapter.setDefaultAddImg(R.mipmap.back_select_iimg_default_ico);
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        mRecyclerView.setAdapter(adapter);
        // Tapping a picked item previews it; case 1 is an image, case 2 a video and case 3 audio,
        // as mapped by pictureToVideo.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(context)
                                .themeStyle(R.style.picture_default_style)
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
        // Clears the picker's cache folder only when storage permission is granted; the null
        // return satisfies the callback's return type.
        PermissionHelper.Companion.storage(this, (granted, permissions) -> {
            if (granted) {
                PictureFileUtils.deleteCacheDirFile(context);
            }
            return null;
        });


        if (bean != null) {
            mTvShopName.setText(bean.getSpuName());
            String goodImg = bean.getSpuImg();
            // Falls back to the item's other image when no product image is set.
            if (goodImg == null) {
                goodImg = bean.getImg();
            }
            DogUtil.image(context).load(goodImg).into(mIvShop);
            mTvLabel.setText(bean.getSkuContent());
            // The "not including shipping" suffix is shown only while the order awaits shipment.
            if (orderType == OrderType.WAITING_SENDING) {//待发货时才显示金额后缀(不含运费)
                mTvPrice.setText(String.format(Locale.CHINA, "最多¥%.2f(不含运费)", bigPrice.doubleValue()));
            } else {
                mTvPrice.setText(String.format(Locale.CHINA, "最多¥%.2f", bigPrice.doubleValue()));
            }
            // Refund history only fills the views; the request's expressStatus and refundReason
            // are not set from it here.
            ConsultativeHistoryVO data = bean.getRefundHistoryBean();
            if (data != null) {
                if (data.getExpressStatus() != null) {
                    if (data.getExpressStatus().equals("0")) {
                        mTvStatus.setText("未收到货");
                    } else if (data.getExpressStatus().equals("1")) {
                        mTvStatus.setText("已收到货");
                    }
                }
                mTvReason.setText(data.getRefundReason());
                mEtContent.setText(data.getRefundInfo());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker request changes the selection.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The picker's result replaces the selection outright rather than adding to it.
                selectList = PictureSelector.obtainMultipleResult(data);
                //有图片的情况下
                if (selectList != null && selectList.size() > 0) {
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Server URLs of uploaded images, attached to the request before saving.
     */
    private List<String> picList = new ArrayList<>();

    /**
     * 图片处理
     */
    public void uploadPic() {
        //图片为空
        if (selectList == null) {
            commitData();
            return;
        }
        List<MultipartBody.Part> files = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            final LocalMedia m = selectList.get(i);
            if (null != m) {
                // Only items with a compressed file path are uploaded; others are skipped without
                // notice.
                final String path = m.getCompressPath();
                if (!TextUtils.isEmpty(path)) {
                    final File file = new File(path);
                    final String mediaType = "multipart/form-data;charset=UTF-8";
                    final RequestBody creatFile = RequestBody.create(MediaType.parse(mediaType), file);
                    // Each file is sent as a multipart part named "files".
                    final MultipartBody.Part filePart = MultipartBody.Part.createFormData("files", file.getName(), creatFile);
                    files.add(filePart);
                }
            }
        }
        //有需要上传的图片的情况下
        if (files.size() > 0) {
            DogUtil.httpUser().fileImgUploads(DogUtil.sharedAccount().getUserId(), files.toArray(new MultipartBody.Part[0]))
                    .setRetrofitShowMessage(this)
                    .start(r -> {
                        L.e("上传图片返回的数据=====" + r);
                        List<com.by.aidog.baselibrary.http.webbean.File> data = r.getData();
                        // Cleared first so a repeated upload does not leave stale URLs in the
                        // list.
                        picList.clear();
                        for (int i = 0; i < data.size(); i++) {
                            picList.add(data.get(i).getFileUrl());
                        }
                        // Images are attached before saving, so the save request carries the URLs.
                        orderAfterSales.setImages(picList);
                        commitData();
                    });
        } else {
            commitData();
        }
    }

    /**
     * Sends the request once. When the single permit is already taken, because a save is in
     * flight, the call returns silently, so repeated taps send one save.
     */
    public void commitData() {
        if (commentSemapHore.availablePermits() > 0) {
            try {
                commentSemapHore.acquire();
                DogUtil.httpMall()
                        .orderAfterSalesSave(orderAfterSales)
                        .setRetrofitShowMessage(this)
                        .addOnFinallyListener(commentSemapHore::release)
                        .start(r -> {
                            DogUtil.showDefaultToast("提交成功");
                            // Closes this screen first, then opens the refund progress screen with
                            // the status and after-sales id from the response plus store,
                            // delivery, contact and phone fields from the order.
                            finish();
                            if (order != null) {
                                // Exceptions while reading the response or order fields are caught
                                // and printed, so the closed screen simply opens nothing.
                                try {
                                    BackMoneyActivity.skip(this, r.getData().getRefundStatus(), order.getStoreId(),
                                            order.getDeliveryNum(), r.getData().getAfterSalesId(), order.getAccid(),
                                            order.getSellerPhone(), order);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else com.lanvidor.library.L.tag(this).e("order == null 无法跳转");
                        });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
