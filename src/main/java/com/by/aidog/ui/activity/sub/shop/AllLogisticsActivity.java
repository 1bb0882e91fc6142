/*
 * Shows shipment tracking for one order and lets the user copy its tracking number. The static
 * skip method packs the order number, image, tracking number, order id and source page into
 * extras, and setCustomLayout reads them back before the layout is set. initView binds the views
 * and the copy action. initData loads the product image and calls getData, which requests
 * recommendations for the order and the express details. The response fills in the company,
 * number, phone, address and timeline, and it sets shownNumber, which the copy click then reads.
 */
package com.by.aidog.ui.activity.sub.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.http.mall.ExpressInfoVO;
import com.by.aidog.baselibrary.http.mall.ExpressStatusVO;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.mall.spu.GuessLikeView;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.adapter.sub.mall.LogisticsAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Locale;

public class AllLogisticsActivity extends DogBaseActivity {

    /**
     * Of these source values, only FROM_BACK_MONEY_ACTIVITY changes the express request, which
     * sends flag 1 for it and 0 for every other value.
     */
    public static final int FROM_BACK_MONEY_ACTIVITY = 100;  //来源： 申请退款 页面
    public static final int FROM_DETAIL_FRAGMENT = 101;      // 来源：详情 页面
    public static final int FROM_ORDER_BTN = 102;            // 来源：订单 页面

    private String orderNo = "";
    private String img = "";
    private String deliveryNum;
    /**
     * Set only when the express response carries a non-empty number, and the copy click prefers it
     * over deliveryNum.
     */
    private String shownNumber;
    private int orderId;
    private int fromPage;

    /**
     * orderId is unboxed by putInt, so passing null throws a NullPointerException before the
     * activity starts.
     */
    public static void skip(Context context, String orderNo, String logisticsId, String img, Integer orderId, int fromPage) {
        Intent intent = new Intent(context, AllLogisticsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putString("img", img);
        bundle.putString("deliveryNum", logisticsId);
        bundle.putInt("orderId", orderId);
        bundle.putInt("fromPage", fromPage);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Without extras the fields keep their defaults: empty orderNo and img, a null
        // deliveryNum, and zero orderId and fromPage.
        if (extras != null) {
            orderNo = extras.getString("orderNo");
            img = extras.getString("img");
            deliveryNum = extras.getString("deliveryNum");
            orderId = extras.getInt("orderId");
            fromPage = extras.getInt("fromPage");
        }
        setContentView(R.layout.activity_all_logistics);
    }

    private DogToolbar mToolbar;
    private RoundedImageView mIvShop;
    private TextView mTvCompany;
    private TextView mTvPhone;
    private ImageView mIvLine;
    private RecyclerView mRlvLogistics;
    private LogisticsAdapter logisticsAdapter;
    private TextView mTvNumber;
    private TextView mTvCopy;
    private ImageView mIvStatus;
    private TextView mTvType;
    private GuessLikeView guessLikeView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar = findViewById(R.id.toolbar);
        mIvShop = findViewById(R.id.iv_shop);
        mTvCompany = findViewById(R.id.tv_company);
        mTvNumber = findViewById(R.id.tv_number);
        mTvCopy = findViewById(R.id.tv_copy);
        mTvPhone = findViewById(R.id.tv_phone);
        mTvType = findViewById(R.id.tv_type);
        mIvStatus = findViewById(R.id.iv_status);
        mIvLine = findViewById(R.id.iv_line);
        mRlvLogistics = findViewById(R.id.rlv_logistics);
        guessLikeView = findViewById(R.id.guessLikeView);
        setSupportActionBar(mToolbar);
        // The adapter starts with no data and shows the empty page until getData supplies the
        // timeline.
        logisticsAdapter = new LogisticsAdapter(null);
        logisticsAdapter.setEmpty(new EmptyViewPage("什么也没有哦~", R.mipmap.empty_defult));
        logisticsAdapter.setRecyclerView(mRlvLogistics);
        // Shows the number passed in right away, and getData may later replace it with the number
        // from the response.
        mTvNumber.setText("物流单号：" + deliveryNum);
        // The copy click reads shownNumber at click time, so before the response arrives it copies
        // deliveryNum.
        mTvCopy.setOnClickListener(v -> {
            try {
                ClipboardManager cm = getSystemService(ClipboardManager.class);
                // This copies the number from the response when it supplied one, else the number
                // passed in.
                ClipData mClipData = ClipData.newPlainText("lanvidor", TextUtils.isEmpty(shownNumber) ? deliveryNum : shownNumber);
                cm.setPrimaryClip(mClipData);
                DogUtil.showDefaultToast("复制成功");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
    }

    @Override
    protected void initData() {
        super.initData();
        DogUtil.image(context).load(img).setDefaultBg().into(mIvShop);
        getData();
    }

    public void getData() {
        // The recommendation request is guarded so that an exception there still lets the express
        // request below run.
        try {
            guessLikeView.requestWebOrderId(orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, fromPage 100 sends flag 1, while 101 or 102 sends 0.
        DogUtil.httpMall().orderSelectExpressInfo(orderNo, deliveryNum, fromPage == FROM_BACK_MONEY_ACTIVITY ? 1 : 0).setRetrofitShowMessage(this).start(resp -> {
            ExpressInfoVO data = resp.getData();
            mTvCompany.setText(String.format("物流公司：%s", data.getExpName()));
            // When the response has no number, the passed-in deliveryNum stays on screen and
            // shownNumber is left unchanged.
            if (TextUtils.isEmpty(data.getNumber())){
                mTvNumber.setText(String.format("物流单号：%s", deliveryNum));
            }else {
                shownNumber = data.getNumber();
                mTvNumber.setText(String.format("物流单号：%s",data.getNumber()));
            }
            // A null phone is shown as the label followed by empty text rather than the word null.
            mTvPhone.setText(String.format(Locale.CHINA, "物流电话：%s", data.getExpPhone() == null ? "" : data.getExpPhone()));
            mTvType.setText(data.getDeliveryAddress());
            List<ExpressStatusVO> list = data.getList();
            // The response's status entries replace the adapter's data in the list bound in
            // initView.
            logisticsAdapter.setData(list, true);
        });
    }

}
