/*
 * Shows one after-sales refund request and lets the user act on it. A caller starts the screen
 * through a skip method, passing a state code, query keys and the order. setCustomLayout reads
 * these extras, initView shows the layout section for the state code, and initData fetches the
 * record that fills the addresses, merchant notes, evidence images, product row and the status
 * card built by setStatue. Clicks go through onClick and use the loaded record held in
 * afterSaleBean, so they do nothing until it arrives. Withdrawing saves status "6", posts an
 * EventBus update and closes the screen; a result with request code 100 reloads the data.
 */
package com.by.aidog.ui.activity.sub.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.http.mall.ConsultativeImg;
import com.by.aidog.baselibrary.http.mall.ExpressStatusVO;
import com.by.aidog.baselibrary.http.mall.OrderAfteSalesVO;
import com.by.aidog.baselibrary.http.mall.OrderAfterSales;
import com.by.aidog.baselibrary.http.mall.OrderSpuListVO;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.mall.order.OrderType;
import com.by.aidog.modules.mall.order.detail.OrderDetailCard;
import com.by.aidog.modules.mall.order.detail.OrderDetailTimeCard;
import com.by.aidog.modules.mall.spu.SpuDetailWebActivity;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.ShowPictureActivity;
import com.by.aidog.util.L;
import com.dorsator.app.event.UpdateSaleAfterList;
import com.dorsator.app.widget.dialog.ConfirmDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the click listener for its own buttons and for taps on the merchant's evidence
 * images in RefuseAdapter.
 */
public class BackMoneyActivity extends DogBaseActivity implements View.OnClickListener, OnItemClickListener<ConsultativeImg> {
    private LinearLayout mLlLogisticsStatus;
    private TextView mTvUpdate;
    private LinearLayout mLlDeal;
    private FrameLayout mFlOrderStatue;
    private TextView mTvNoRequest;
    private TextView mTvBack;
    private LinearLayout mLlSend;
    private TextView mTvRequest;
    private TextView mTvRefuseRequest;
    private LinearLayout mLlRefuse;
    private TextView mTvFail;
    private LinearLayout llFail;
    private TextView mTvBackMoney;
    private RelativeLayout mRlSuccess;
    private LinearLayout mLlContact;
    private ImageView mIvShopHeader;
    private TextView mTvShopName;
    private TextView mTvCountAndMoney;
    private RelativeLayout mRlShop;
    private ConstraintLayout mCslContainer;
    private TextView mTvReason;
    private TextView mTvMoney;
    private TextView mTvCount;
    private TextView mTvRequestTime;
    private TextView mTvNumber;
    private DogToolbar mToolbar;
    /**
     * Created only when the loaded record has evidence images; onItemClick reads the full image
     * list back from it.
     */
    private RefuseAdapter refuseAdapter;
    private RecyclerView reRefusePic;
    private TextView tvSendAddressName;
    private TextView tvSendPhoneNumber;
    private TextView tvSendAddress;
    private TextView tvAddress;
    private TextView tvPhoneNumber;
    private TextView tvAddressName;
    private ConstraintLayout clAddress;
    private ConstraintLayout clSendAddress;
    private String accid;
    private String phone;
    private TextView tv_shop_refusal_reason;
    private TextView tv_shop_refusal_description;
    private TextView tvRefundInstructions;
    /**
     * Read with Bundle.getInt, so it is 0 rather than null when the launcher left the key out.
     */
    private Integer storeId;
    /**
     * The after-sales id used both as a query key for getData and as the payload of the update
     * event posted by refuse.
     */
    private Integer afterSaleId;
    /**
     * First record returned by getData; stays null until the request succeeds, which is why each
     * click path checks it first.
     */
    private OrderVO afterSaleBean;
    private LinearLayout mLlLogistics;
    private OrderSpuListVO orderSpuListVO;
    /**
     * Starts as the companyCode extra and is replaced by the loaded record's delivery number,
     * which is then handed to the logistics screen.
     */
    private String deliveryNum;
    private TextView mTvWriteLogistics;
    /**
     * Refund state code as a string, "0" to "6"; initView and setStatue both branch on the same
     * values.
     */
    private String type = "";
    /**
     * The order passed in by the launcher; it is forwarded unchanged to RequestBackMoneyActivity
     * and ServiceTypeActivity.
     */
    private OrderVO order;
    private TextView tv_package_status;
    private TextView tv_date;

    /**
     * Starts the screen for a result with request code 100, so the calling activity can react when
     * this screen closes.
     */
    public static void skip(Activity activity, String type, Integer storeId, String companyCode, Integer afterSaleId, String accid, String phone, OrderVO order) {
        Intent intent = new Intent(activity, BackMoneyActivity.class);
        Bundle bundle = new Bundle();
        // Any exception thrown while filling the bundle is only printed; the intent is still sent
        // with whatever extras were stored before it.
        try {
        bundle.putSerializable("order", order);
        bundle.putString("type", type);
        bundle.putString("deliveryNum", companyCode);
            bundle.putString("accid", accid);
            bundle.putString("phone", phone);
            // storeId is stored only when present; setCustomLayout then reads the default 0 for
            // it.
            if (storeId != null) {
            bundle.putInt("storeId", storeId);
            }
            // putInt takes a primitive, so afterSaleId is auto-unboxed here.
            bundle.putInt("afterSaleId", afterSaleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtras(bundle);
        // Request code 100 is the same value this screen's own onActivityResult treats as a signal
        // to reload.
        activity.startActivityForResult(intent, 100);


    }

    /**
     * Same extras as the Activity overload, but it starts the screen without asking for a result
     * and stores storeId unconditionally.
     */
    public static void skip(Context context, String type, Integer storeId, String companyCode, Integer afterSaleId, String accid, String phone, OrderVO order) {
        Intent intent = new Intent(context, BackMoneyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("deliveryNum", companyCode);
        bundle.putString("accid", accid);
        bundle.putString("phone", phone);
        // Unlike the Activity overload, storeId is not null-checked before it is unboxed.
        bundle.putInt("storeId", storeId);
        bundle.putInt("afterSaleId", afterSaleId);
        bundle.putSerializable("order", order);
        intent.putExtras(bundle);
        context.startActivity(intent);


    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        // Depends on the extras set by one of the skip methods; every value is read before
        // setContentView so initView can rely on type.
        Bundle extras = getIntent().getExtras();
        type = extras.getString("type");
        accid = extras.getString("accid");
        phone = extras.getString("phone");
        deliveryNum = extras.getString("deliveryNum");
        // Bundle.getInt returns 0 for a missing key, so both ids become 0 instead of null when
        // absent.
        storeId = extras.getInt("storeId");
        afterSaleId = extras.getInt("afterSaleId");
        order = (OrderVO) extras.getSerializable("order");
        setContentView(R.layout.activity_back_money);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar = findViewById(R.id.toolbar);
        mFlOrderStatue = findViewById(R.id.flOrderStatue);
        mLlLogisticsStatus = findViewById(R.id.ll_logistics_status);
        mLlLogistics = findViewById(R.id.ll_logistics);
        mTvUpdate = findViewById(R.id.tv_update);
        mTvNoRequest = findViewById(R.id.tv_no_request);
        mLlDeal = findViewById(R.id.ll_deal);
        clSendAddress = findViewById(R.id.clSendAddress);
        tvSendAddressName = findViewById(R.id.tvSendAddressName);
        tvSendPhoneNumber = findViewById(R.id.tvSendPhoneNumber);
        tvSendAddress = findViewById(R.id.tvSendAddress);
        clAddress = findViewById(R.id.clAddress);
        tvAddressName = findViewById(R.id.tvAddressName);
        tvPhoneNumber = findViewById(R.id.tvPhoneNumber);
        tvAddress = findViewById(R.id.tvAddress);
        mTvWriteLogistics = findViewById(R.id.tv_write_logistics);
        mTvBack = findViewById(R.id.tv_back);
        mLlSend = findViewById(R.id.ll_send);
        mTvRequest = findViewById(R.id.tv_request);
        mTvRefuseRequest = findViewById(R.id.tv_refuse_request);
        mLlRefuse = findViewById(R.id.ll_refuse);
        mTvFail = findViewById(R.id.tv_fail);
        llFail = findViewById(R.id.llFail);
        mTvBackMoney = findViewById(R.id.tv_back_money);
        mRlSuccess = findViewById(R.id.rl_success);
        mIvShopHeader = findViewById(R.id.iv_shop_header);
        mTvShopName = findViewById(R.id.tv_shop_name);
        mTvCountAndMoney = findViewById(R.id.tvCountAndMoney);
        mCslContainer = findViewById(R.id.cslContainer);
        mTvReason = findViewById(R.id.tv_reason);
        mTvMoney = findViewById(R.id.tv_money);
        mTvCount = findViewById(R.id.tv_count);
        mTvRequestTime = findViewById(R.id.tv_request_time);
        mTvNumber = findViewById(R.id.tv_number);
        mRlShop = findViewById(R.id.rl_shop);
        reRefusePic = findViewById(R.id.re_refuse_pic);
        tv_shop_refusal_reason = findViewById(R.id.tv_shop_refusal_reason);
        tv_shop_refusal_description = findViewById(R.id.tv_shop_refusal_description);
        tvRefundInstructions = findViewById(R.id.tv_refund_instructions);
        tv_package_status = findViewById(R.id.tv_package_status);
        tv_date = findViewById(R.id.tv_date);
        // The toolbar is installed as the action bar before the state sections are switched below.
        setSupportActionBar(mToolbar);
        L.e("退款状态=======" + type);
        // Without a state code there is no section to show, so the screen closes immediately.
        if (type == null) {
            finish();
        } else {
            // Each branch shows one section and hides the others: "0" waiting for the merchant,
            // "1" logistics, "3" send the goods back, "2" refused, "4" and "6" closed, "5"
            // refunded. Any other code leaves the layout's default visibility.
            if (type.equals("0")) {
                mLlDeal.setVisibility(View.VISIBLE);
                mLlLogistics.setVisibility(View.GONE);
                mLlSend.setVisibility(View.GONE);
                mLlRefuse.setVisibility(View.GONE);
                mTvFail.setVisibility(View.GONE);
                llFail.setVisibility(View.GONE);
                mRlSuccess.setVisibility(View.GONE);
            } else if (type.equals("1")) {
                mLlDeal.setVisibility(View.GONE);
                mLlLogistics.setVisibility(View.VISIBLE);
                mLlSend.setVisibility(View.GONE);
                mLlRefuse.setVisibility(View.GONE);
                mTvFail.setVisibility(View.GONE);
                llFail.setVisibility(View.GONE);
                mRlSuccess.setVisibility(View.GONE);
            } else if (type.equals("3")) {
                mLlDeal.setVisibility(View.GONE);
                mLlLogistics.setVisibility(View.GONE);
                mLlSend.setVisibility(View.VISIBLE);
                mLlRefuse.setVisibility(View.GONE);
                mTvFail.setVisibility(View.GONE);
                llFail.setVisibility(View.GONE);
                mRlSuccess.setVisibility(View.GONE);
            } else if (type.equals("2")) {
                mLlDeal.setVisibility(View.GONE);
                mLlLogistics.setVisibility(View.GONE);
                mLlSend.setVisibility(View.GONE);
                mLlRefuse.setVisibility(View.VISIBLE);
                mTvFail.setVisibility(View.GONE);
                llFail.setVisibility(View.GONE);
                mRlSuccess.setVisibility(View.GONE);
            } else if (type.equals("4")) {
                mLlDeal.setVisibility(View.GONE);
                mLlLogistics.setVisibility(View.GONE);
                mLlSend.setVisibility(View.GONE);
                mLlRefuse.setVisibility(View.GONE);
                mTvFail.setVisibility(View.VISIBLE);
                llFail.setVisibility(View.VISIBLE);
                mRlSuccess.setVisibility(View.GONE);
                mTvFail.setText("因您逾期未处理，退款已关闭，交易将正常进行。");
            } else if (type.equals("6")) {
                mLlDeal.setVisibility(View.GONE);
                mLlLogistics.setVisibility(View.GONE);
                mLlSend.setVisibility(View.GONE);
                mLlRefuse.setVisibility(View.GONE);
                mTvFail.setVisibility(View.VISIBLE);
                llFail.setVisibility(View.VISIBLE);
                mRlSuccess.setVisibility(View.GONE);
                mTvFail.setText("因您撤销申请，退款已关闭，交易将正常进行。");
            } else if (type.equals("5")) {//已完成
                mLlDeal.setVisibility(View.GONE);
                mLlLogistics.setVisibility(View.GONE);
                mLlSend.setVisibility(View.GONE);
                mLlRefuse.setVisibility(View.GONE);
                mTvFail.setVisibility(View.GONE);
                llFail.setVisibility(View.GONE);
                mRlSuccess.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        // All seven views share this activity as listener, so onClick separates them by view id.
        mLlLogisticsStatus.setOnClickListener(this);
        mTvUpdate.setOnClickListener(this);
        mTvNoRequest.setOnClickListener(this);
        mTvBack.setOnClickListener(this);
        mTvWriteLogistics.setOnClickListener(this);
        mTvRequest.setOnClickListener(this);
        mTvRefuseRequest.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The record is loaded once when the screen starts; onActivityResult calls getData again
        // for a refresh.
        getData();
    }

    public void getData() {
        // Queries the after-sales list by store and after-sale id and reads only the first record
        // returned.
        DogUtil.httpMall().orderAfterSalesSelectOrderAfteSalesList(storeId, afterSaleId).setRetrofitShowMessage(this)
                .addOnErrorListener(e -> {
                    DogUtil.showDefaultToast("未查询到数据");
                    finish();
                })
               .start(resp ->{
                        // The response is paged, so the records come from
                        // resp.getData().getRecords().
                        List<OrderVO > lis = resp.getData().getRecords();

                        // A null or empty list hides the product row and leaves every other view
                        // as initView set it.
                        if (lis != null && lis.size() > 0) {

                            afterSaleBean = lis.get(0);
                            if (afterSaleBean != null) {
                                // The server's delivery number replaces the one passed in, so the
                                // logistics screen gets the current value.
                                deliveryNum = afterSaleBean.getDeliveryNum();
                            }
                            // Only the latest tracking entry is shown: its status text always, its
                            // time only when present.
                            ExpressStatusVO fistlogisticsbean = lis.get(0).getFirstLogistics();
                            if (fistlogisticsbean != null) {
                                String status = fistlogisticsbean.getStatus();
                                if (fistlogisticsbean.getTime() != null) {
                                    tv_date.setText(fistlogisticsbean.getTime());
                                }

                                tv_package_status.setText(status);
                            }

                            // The seller's return address fills two blocks, the send-back block
                            // and the address block, with the same name, phone and address.
                            OrderAfterSales sellerUserAddress = afterSaleBean.getSellerUserAddress();
                            if (sellerUserAddress != null) {
                                tvSendAddressName.setText(sellerUserAddress.getRefundAddressee());
                                tvSendPhoneNumber.setText(sellerUserAddress.getRefundAddresseeMobile());
                                // The full address is province, city, area and street joined with
                                // no separator.
                                tvSendAddress.setText(sellerUserAddress.getRefundProvince() + sellerUserAddress.getRefundCity() + sellerUserAddress.getRefundArea() + sellerUserAddress.getRefundAddress());


                                tvAddressName.setText(sellerUserAddress.getRefundAddressee());
                                tvPhoneNumber.setText(sellerUserAddress.getRefundAddresseeMobile());
                                tvAddress.setText(sellerUserAddress.getRefundProvince() + sellerUserAddress.getRefundCity() + sellerUserAddress.getRefundArea() + sellerUserAddress.getRefundAddress());
                            } else {
                                // Without a seller address both address blocks are hidden rather
                                // than shown empty.
                                clSendAddress.setVisibility(View.GONE);
                                clAddress.setVisibility(View.GONE);
                            }
                            // The merchant's note is added only when it exists; otherwise the view
                            // keeps its layout text.
                            if (afterSaleBean.getRefundHistory() != null && afterSaleBean.getRefundHistory().getRefundInfo() != null) {

                                String refundinstructions = getResources().getString(R.string.refund_instructions);

                                StringBuffer stringBuffer = new StringBuffer(refundinstructions);
                                // The note goes on a new line after the standard instructions from
                                // the string resource, prefixed by a bullet and a "merchant note"
                                // label.
                                String refundinstructions2 = stringBuffer.append("\n" + " \u2022 商家备注： " + afterSaleBean.getRefundHistory().getRefundInfo()).toString();

                                tvRefundInstructions.setText(refundinstructions2);

                            }

                            // Evidence images are shown in a horizontal list, and this activity
                            // receives their taps through onItemClick.
                            if (afterSaleBean.getRefundHistory() != null && afterSaleBean.getRefundHistory().getConsultativeImgList().size() > 0) {
                                refuseAdapter = new RefuseAdapter(afterSaleBean.getRefundHistory().getConsultativeImgList());
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                                reRefusePic.setLayoutManager(linearLayoutManager);
                                reRefusePic.setAdapter(refuseAdapter);
                                refuseAdapter.setOnItemClickListener(this);
                            }

                            // The refusal reason and refusal description are each filled only when
                            // the loaded record has non-empty text for them.
                            if (afterSaleBean.getRefundHistory() != null && !TextUtils.isEmpty(afterSaleBean.getRefundHistory().getRejectRefundReason())) {
                                tv_shop_refusal_reason.setText("\u2022 商家拒绝原因：" + afterSaleBean.getRefundHistory().getRejectRefundReason());
                            }
                            if (afterSaleBean.getRefundHistory() != null && !TextUtils.isEmpty(afterSaleBean.getRefundHistory().getRejectRefundInfo())) {

                                tv_shop_refusal_description.setText("\u2022 商家拒绝说明：" +  afterSaleBean.getRefundHistory().getRejectRefundInfo());
                            }
                            // Amount shown as currency symbol plus two decimals; for example a
                            // refund price of 25.5 becomes the symbol followed by "25.50".
                            mTvBackMoney.setText(String.format(Locale.CHINA, "%s%.2f", DogUtil.format￥(), afterSaleBean.getRefundPrice().doubleValue()));


                            // The countdown target is the overplus time if set; otherwise the
                            // modify time string is parsed as "yyyy-MM-dd HH:mm:ss", and with
                            // neither the card gets no time.
                            Date overPlusTime = afterSaleBean.getOverPlusTime();
                            Long aLong = null;
                            if (overPlusTime != null) {
                                aLong = overPlusTime.getTime();
                            } else if (afterSaleBean.getModifyTime() != null) {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                aLong = format.parse(afterSaleBean.getModifyTime()).getTime();
                            }
                            // Builds the status card now that the deadline is known.
                            setStatue(aLong, afterSaleBean);

                            // Product details for the top row come from the record's order item.
                            OrderAfteSalesVO orderSpuListsBean = afterSaleBean.getOrderSpuList();

                            // The product row is made visible here because the empty-list branch
                            // hides it.
                            mRlShop.setVisibility(View.VISIBLE);
                            mTvShopName.setText(orderSpuListsBean.getSpuName());

                            // Two lines: unit price with two decimals, then "x" and the quantity,
                            // for example "x2".
                            mTvCountAndMoney.setText(String.format(Locale.CHINA, "%s%.2f\nx%s", DogUtil.format￥(), orderSpuListsBean.getPrice(), orderSpuListsBean.getSpuNum()));


//            商品详情
                            mCslContainer.setOnClickListener(view -> {
                                // Tapping the product opens its detail page by spu id.
                                SpuDetailWebActivity.skip(context, orderSpuListsBean.getSpuId());
                            });
                            DogUtil.image(context).load(orderSpuListsBean.getSpuImg()).into(mIvShopHeader);

//            退款原因
                            String refundReason = afterSaleBean.getRefundReason();
                            // Missing reason, item count and refund number are replaced with empty
                            // strings so the labels never show "null".
                            if (refundReason == null) {
                                refundReason = "";
                            }
                            mTvReason.setText(String.format("退款原因：%s", refundReason));
//            申请金额
                            BigDecimal refundPrice = afterSaleBean.getRefundPrice();
                            // Same two-decimal currency format as the refund amount at the top.
                            mTvMoney.setText(String.format(Locale.CHINA, "退款金额：%s%.2f", DogUtil.format￥(), refundPrice.doubleValue()));
//            申请件数
                            String spuNum = orderSpuListsBean.getSpuNum();
                            if (spuNum == null) {
                                spuNum = "";
                            }
                            mTvCount.setText(String.format("申请件数：%s", spuNum));
//            申请时间
                            mTvRequestTime.setText((String.format("申请时间：%s", afterSaleBean.getCreateTime())));
//            退款编号

                            String refundNo = afterSaleBean.getRefundNo();
                            if (refundNo == null) {
                                refundNo = "";
                            }
                            mTvNumber.setText("退款编号：" + refundNo);


                        } else {
                            // No record was found, so the product row stays hidden.
                            mRlShop.setVisibility(View.GONE);
                        }
            });
            }

    /**
     * Chooses a status card for the current type and puts it into mFlOrderStatue.
     */
    private void setStatue(Long aLong, OrderVO orderbean) {
        FrameLayout frameLayout = null;
        // The waiting states "0" to "3" get a countdown card; only "0" adds the auto-confirm
        // suffix to the remaining-time text.
        if ("0".equals(type)) {
            frameLayout = createTimeCard("等待商家处理", aLong, "自动确认");
        } else if ("1".equals(type)) {
            frameLayout = createTimeCard("等待商家收货", aLong, "");
        } else if ("3".equals(type)) {
            frameLayout = createTimeCard("请退货并填写物流信息", aLong, "");
        } else if ("2".equals(type)) {
            frameLayout = createTimeCard("商家拒绝了您的申请", aLong, "");
        } else if ("4".equals(type)) {
            // Closed states get a plain card with the completed-order icon, and the failure
            // message is set again to match the state.
            frameLayout = createCard("退款关闭");
            mTvFail.setText("因您逾期未处理，退款已关闭，交易将正常进行。");
        } else if ("6".equals(type)) {
            frameLayout = createCard("退款关闭");
            mTvFail.setText("因您撤销申请，退款已关闭，交易将正常进行。");
        } else if ("5".equals(type)) {
            // The refunded state shows the deadline as a fixed date instead of a countdown.
            frameLayout = createTimeCardShow("退款成功", aLong);
        }
        // An unknown type builds no card and leaves the container as it was.
        if (frameLayout != null) {
            // The old card is removed first, so reloading through getData replaces the card
            // instead of stacking a second one.
            mFlOrderStatue.removeAllViews();
            mFlOrderStatue.addView(frameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onClick(View view) {
        // Each case returns early while afterSaleBean is null, so taps made before loading
        // finishes are ignored.
        switch (view.getId()) {
            case R.id.ll_logistics_status:
                // Tells the logistics screen that it was opened from this refund screen.
                if (afterSaleBean == null) {
                    break;
                }
                AllLogisticsActivity.skip(context, afterSaleBean.getOrderNo(), deliveryNum, afterSaleBean.getOrderSpuList().getSpuImg(),afterSaleBean.getOrderId(),AllLogisticsActivity.FROM_BACK_MONEY_ACTIVITY);
                break;
            // Both buttons rebuild the order item from the loaded record and open the screen for
            // changing or re-submitting the refund request.
            case R.id.tv_update:
            case R.id.tv_request:
                if (afterSaleBean == null) {
                    break;
                }
                // A new object is built on every tap, so it always reflects the latest loaded
                // record.
                orderSpuListVO = new OrderSpuListVO();
                orderSpuListVO.setOrderId(afterSaleBean.getOrderId());//订单id
                orderSpuListVO.setOrderSpuId(afterSaleBean.getOrderSpuId());//订单商品id
                orderSpuListVO.setRefundStatus(afterSaleBean.getRefundStatus());//退款状态
                orderSpuListVO.setRefundType(afterSaleBean.getRefundType() + "");//退款类型
                orderSpuListVO.setSpuName(afterSaleBean.getOrderSpuList().getSpuName());//商品名称
                orderSpuListVO.setImg(afterSaleBean.getOrderSpuList().getSpuImg());//商品图片
                orderSpuListVO.setSkuContent(afterSaleBean.getOrderSpuList().getSkuContent());//商品属性
                orderSpuListVO.setRefundHistoryBean(afterSaleBean.getRefundHistory());
                orderSpuListVO.setPrice(afterSaleBean.getSpuPrice());//商品单价
                orderSpuListVO.setAfterSalesId(afterSaleBean.getAfterSalesId());//售后单id
                orderSpuListVO.setEvaluateReason(afterSaleBean.getRefundReason());//退款原因
                orderSpuListVO.setSpuImg(afterSaleBean.getOrderSpuList().getSpuImg());//商品图片

                //订单状态为2时跳转RequestBackMoneyActivity，否则跳转ServiceTypeActivity
                if ("2".equals(afterSaleBean.getOrderStatus())) {
                    RequestBackMoneyActivity.skip(context, orderSpuListVO,  OrderType.valueFor(afterSaleBean.getOrderStatus()), afterSaleBean.getOrderId(), order);
                } else {
                    // This path passes the activity itself and the waiting-receive state's ordinal
                    // as the order type.
                    ServiceTypeActivity.skip(this, orderSpuListVO, OrderType.WAITING_RECEIVE.ordinal(), orderSpuListVO.getOrderId(), order);
                }

                break;
            // All three buttons lead to the same withdrawal confirmation.
            case R.id.tv_no_request:
            case R.id.tv_back:
            case R.id.tv_refuse_request:
                showConfirmDialog();
                break;
            // Opens the screen for entering return logistics for the refunded item.
            case R.id.tv_write_logistics:
                if (afterSaleBean == null) {
                    break;
                }
                LogisticsActivity.skip(context, afterSaleBean.getOrderSpuList());
                break;
            default:
                break;
        }
    }

    //取消退款
    private void showConfirmDialog() {
        // The dialog asks whether to withdraw the refund request, shows a cancel button, and calls
        // refuse only on confirm.
        new ConfirmDialog(context).setMessage("确定要撤销退款申请?").setButtonCancelVisibility(true)
                .setOnConfirmListener(this::refuse).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the record when a screen started with request code 100 returns, whatever its
        // result code.
        if (requestCode == 100) {
            getData();

        }

    }

    /**
     * Withdraws the refund request on the server, then closes this screen.
     */
    public void refuse() {
        // Needs the loaded record for its after-sales id; before loading this does nothing.
        if (afterSaleBean == null) {
            return;
        }
        OrderAfterSales orderAfterSales = new OrderAfterSales();
        // Status "6" is the same code initView shows as closed because the user withdrew.
        orderAfterSales.setRefundStatus("6");
        orderAfterSales.setAfterSalesId(afterSaleBean.getAfterSalesId());
        // The request is made in the name of the signed-in account.
        orderAfterSales.setUserId(DogUtil.sharedAccount().getUserId());
        DogUtil.httpMall().orderAfterSalesSave(orderAfterSales).setRetrofitShowMessage(this)
                .start(resp -> {
                    DogUtil.showDefaultToast("撤销成功");
                    // Carries the id this screen was opened with, not the id from the loaded
                    // record.
                    EventBus.getDefault().post(new UpdateSaleAfterList(afterSaleId));
                    // Runs only in the success callback; no error listener is attached, so the
                    // screen stays open if saving fails.
                    finish();
                });

    }

    /**
     * Builds a countdown card; s is appended to the remaining-time text, for example the
     * auto-confirm suffix for state "0".
     */
    private OrderDetailTimeCard createTimeCard(String title, Long aLong, String s) {
        OrderDetailTimeCard card = new OrderDetailTimeCard(this);
        card.set(title);

        if (aLong != null) {
            // Remaining time is the deadline minus the current clock, clamped at 0 so a past
            // deadline shows zero instead of a negative value.
            long now = System.currentTimeMillis();
            long remaining = aLong - now;//用于倒计时
            if (remaining < 0) {
                remaining = 0;
            }

            // The formatter treats the value it gets as milliseconds and splits it into days,
            // hours and minutes.
            card.setTime(remaining, time -> {
                // Example: 90061000 ms becomes 90061 s; after that 1501 minutes, 25 hours, and 1
                // day with 1 hour and 1 minute left over.
                time /= 1000;//总秒数
                long ss = time % 60;
                time /= 60;//总分钟
                long mm = time % 60;
                time /= 60;//总小时
                long hh = time % 24;
                time /= 24;//总天数
                // That example gives "剩1天1小时1分" followed by s; seconds do not appear in the text.
                return String.format(Locale.CHINA, "剩%d天%d小时%d分" + s, time, hh, mm);
            });
        }


        return card;

    }

    /**
     * Builds a card that shows a fixed time rather than a countdown, or only the title when no
     * time is known.
     */
    private OrderDetailTimeCard createTimeCardShow(String title, Long aLong) {
        OrderDetailTimeCard card = new OrderDetailTimeCard(this);
        card.set(title);

        if (aLong != null) {
            // The date is shown in the pattern "yyyy年MM月dd日 HH:mm".
            card.showTime(new Date(aLong), "yyyy年MM月dd日 HH:mm");
        }


        return card;

    }

    /**
     * Card with a title only, used for the two closed states.
     */
    private OrderDetailCard createCard(String title) {
        OrderDetailCard card = new OrderDetailCard(this);
        // Uses the completed-order icon whatever the title says.
        card.set(title, OrderType.ORDER_COMPLETE.getDrawable());
        return card;
    }

    @Override
    public void onItemClick(View view, int position, ConsultativeImg data) {
        // Collects the URLs of every image in the adapter, not just the three shown, so the viewer
        // opens at the tapped position within the full list.
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < refuseAdapter.getData().size(); i++) {
            photos.add(refuseAdapter.getData().get(i).getImgUrl());
        }
        // The viewer reads the list from the "imagelist" extra and the starting index from
        // "position".
        Intent intent = new Intent(view.getContext(), ShowPictureActivity.class);
        intent.putStringArrayListExtra("imagelist", photos);
        intent.putExtra("position", position);
        view.getContext().startActivity(intent);
    }

    /**
     * Inner adapter for the merchant's evidence images; it is non-static so it belongs to this
     * activity instance.
     */
    class RefuseAdapter extends RecyclerAdapter<ConsultativeImg> {

        public RefuseAdapter(List<ConsultativeImg> m) {
            super(m);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            // Each image uses the item_refuse_pic layout inside a RefuseViewHolder.
            return new RefuseViewHolder(parent, R.layout.item_refuse_pic);
        }

        // 最多显示3张图片
        @Override
        public int getItemCount() {
            // Starts from the parent's count so that any rows it adds beyond the data are kept.
            int count = super.getItemCount();
            // Only the data rows are capped: with 5 images and a parent count of 5 this returns 5
            // - 5 + 3 = 3, and with 2 images it returns the count unchanged.
            return datas.size() > 3 ? count - datas.size() + 3 : count;
        }

    }
}
