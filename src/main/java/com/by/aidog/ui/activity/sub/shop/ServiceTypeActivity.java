/*
 * Lets the user choose between a money-only refund and a return-with-refund for one product of an
 * order. skip packs the product, the order, an OrderType ordinal and the order id into the intent,
 * and setCustomLayout unpacks them. initData shows the product's name, image and SKU text. Either
 * option row sets the product's refund type and forwards everything to RequestBackMoneyActivity.
 */
package com.by.aidog.ui.activity.sub.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.OrderSpuListVO;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.mall.order.OrderType;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public class ServiceTypeActivity extends DogBaseActivity {

    private DogToolbar mToolbar;
    private TextView mTvShopName;
    private TextView mTvLabel;
    private LinearLayout mLlBackMoney;
    private LinearLayout mLlBackGood;
    private OrderSpuListVO bean;
    private OrderVO order;
    private int type;
    private RoundedImageView mIvHeader;
    private int orderId;


    /**
     * type must be a valid OrderType ordinal, since the option handlers index OrderType.values()
     * with it.
     */
    public static void skip(final Context context, OrderSpuListVO orderSpuListVO, int type, int orderId, OrderVO order) {
        final Intent intent = new Intent(context, ServiceTypeActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putSerializable("bean", orderSpuListVO);
        bundle.putSerializable("order", order);
        bundle.putInt("type", type);
        bundle.putInt("orderId", orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void setCustomLayout(final Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);


        final Bundle bundleExtra = getIntent().getExtras();
        // Without extras the fields keep their defaults: bean and order null, type and orderId 0.
        if (bundleExtra != null) {
            bean = (OrderSpuListVO) bundleExtra.getSerializable("bean");
            order = (OrderVO) bundleExtra.getSerializable("order");
            type = bundleExtra.getInt("type");
            orderId = bundleExtra.getInt("orderId");
        }

        setContentView(R.layout.activity_service_type);

    }


    @Override
    protected void initView(final Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar = (DogToolbar) findViewById(R.id.toolbar);
        mTvShopName = (TextView) findViewById(R.id.tv_shop_name);
        mTvLabel = (TextView) findViewById(R.id.tv_label);
        mLlBackMoney = (LinearLayout) findViewById(R.id.ll_back_money);
        mLlBackGood = (LinearLayout) findViewById(R.id.ll_back_good);
        mIvHeader = (RoundedImageView) findViewById(R.id.iv_header);


        setSupportActionBar(mToolbar);
    }


    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();

        mLlBackMoney.setOnClickListener(view -> {
            // 退款
            bean.setRefundType("1");
            // Marks the bean with refund type "1" before handing it on, so the request screen
            // receives the choice inside the product object; OrderType.values()[type] throws if
            // type is outside the enum's range.
            RequestBackMoneyActivity.skip(context, bean, OrderType.values()[type], orderId, order);
        });

        mLlBackGood.setOnClickListener(view -> {
            //退货退款
            bean.setRefundType("0");
            // Same forwarding as the money-only option, but with refund type "0".
            RequestBackMoneyActivity.skip(context, bean, OrderType.values()[type], orderId, order);

        });
    }


    @Override
    protected void initData() {
        super.initData();
        // Header views stay empty when the activity was started without a product.
        if (bean != null) {
            mTvShopName.setText(bean.getSpuName());
            DogUtil.image(context).load(bean.getSpuImg()).into(mIvHeader);
            mTvLabel.setText(bean.getSkuContent());
        }
    }

}
