/*
 * Holds the data for one payment request: the orders, title, body, total amount and flags,
 * together with the context and the callback that handles completion. The factory overloads all
 * funnel into one builder that picks the callback. When a FragmentReplace is given, completion
 * swaps fragments inside the host; otherwise it starts a success screen. The dog-card factory
 * builds its own single synthetic order instead of taking real ones. check() rejects a request
 * whose title, body or amount is missing before it is used.
 */
package com.by.aidog.modules.mall.pay;

import android.content.Context;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.core.CallBackListener;
import com.by.aidog.baselibrary.http.mall.OrderSpuListVO;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.modules.core.FragmentReplace;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActionCallPay implements Serializable {
    private final Context context;
    private final CallBackListener<PayFinish> payFinishCallBackListener;
    private String title;
    private String body;
    private BigDecimal moneySum;
    private List<OrderVO> order;
    private boolean pink;
    /**
     * The order-based factories pass false; only createDogCard sets it to true.
     */
    private boolean more;
    /**
     * 是否狗证
     */
    private boolean isDogCard = false;

    public ActionCallPay(Context context, CallBackListener<PayFinish> payFinishCallBackListener) {
        this.context = context;
        this.payFinishCallBackListener = payFinishCallBackListener;
    }

    /**
     * Passing no FragmentReplace means completion is handled by the activity-based callback.
     */
    public static ActionCallPay create(Context context, List<OrderVO> orders, int payType) {
        return create(context, orders, payType, null);
    }

    public static ActionCallPay create(Context context, OrderVO order, int payType, FragmentReplace replace) {
        return create(context, Collections.singletonList(order), payType, replace);
    }

    /**
     * Title and amount come from the first order only. The title lists at most three product names
     * in List.toString form, for example ["Bone", "Leash"]. The size check runs after each add, so
     * a fourth name is never included. If reading product lines throws, for example on a null
     * list, the order title is used instead. An empty orders list throws from get(0), which is not
     * caught here. The body is set to the same text as the title.
     */
    public static ActionCallPay create(Context context, List<OrderVO> orders, int payType, FragmentReplace replace) {
        String title;
        OrderVO orderVO = orders.get(0);
        try {
            List<String> nameTop = new ArrayList<>();
            for (OrderSpuListVO orderSpuListVO : orderVO.getOrderSpuVOList()) {
                nameTop.add(orderSpuListVO.getSpuName());
                if (nameTop.size() >= 3) {
                    break;
                }
            }
            title = nameTop.toString();
        } catch (Exception e) {
            //异常
            title = orderVO.getOrderTitle();
            e.printStackTrace();
        }
        return ActionCallPay.create(context
                , orders, title, title
                , orderVO.getOrderPrice()
                , false
                , payType
                , replace
        );
    }

    public static ActionCallPay create(Context context
            , List<OrderVO> orderIds
            , String title, String body
            , BigDecimal moneySum
            , boolean more
            , int payType) {
        return create(context
                , orderIds, title, body, moneySum, more
                , payType, null);
    }

    /**
     * The pink flag is true only when the first order's isPink is exactly "1". An empty list
     * throws here.
     */
    public static ActionCallPay create(Context context
            , List<OrderVO> orderVOList
            , String title, String body, BigDecimal moneySum, boolean more
            , int payType, FragmentReplace replace) {
        CallBackListener<PayFinish> callBackListener;
        if (replace != null) {
            callBackListener = FragmentPayFinishCallBack.create(context, replace);
        } else {
            callBackListener = ActivityPayFinishCallBack.create(context);
        }
        ActionCallPay actionCallPay = new ActionCallPay(context, callBackListener);
        actionCallPay.order = orderVOList;
        actionCallPay.title = title;
        actionCallPay.body = body;
        actionCallPay.moneySum = moneySum;
        actionCallPay.pink = "1".equals(orderVOList.get(0).getIsPink());
        actionCallPay.more = more;
        return actionCallPay;
    }

    /**
     * Builds one OrderVO that carries only the trade number and the price, so code reading
     * getOrder still finds exactly one entry.
     */
    public static ActionCallPay createDogCard(Context context, String outTradeNo, String title, String body, BigDecimal moneySum, FragmentReplace replace) {
        CallBackListener<PayFinish> callBackListener;
        if (replace != null) {
            callBackListener = FragmentPayFinishCallBack.create(context, replace);
        } else {
            callBackListener = ActivityPayFinishCallBack.create(context);
        }
        ActionCallPay actionCallPay = new ActionCallPay(context, callBackListener);
        OrderVO orderVO = new OrderVO();
        orderVO.setThirdOrderNo(outTradeNo);
        orderVO.setOrderPrice(moneySum);
        actionCallPay.order = Collections.singletonList(orderVO);
        actionCallPay.title = title;
        actionCallPay.body = body;
        actionCallPay.moneySum = moneySum;
        actionCallPay.pink = false;
        actionCallPay.more = true;
        actionCallPay.isDogCard = true;
        return actionCallPay;
    }

    /**
     * Fields are checked in the order title, body, moneySum. The first null one logs an error,
     * shows a toast and returns false. The order list itself is not checked.
     */
    public boolean check() {
        if (title == null) {
            DogUtil.l(this).e("支付错误 error null == title ");
            DogUtil.showDefaultToast("获取订单信息失败，请联系客服");
            return false;
        }
        if (body == null) {
            DogUtil.l(this).e("支付错误 error null == body ");
            DogUtil.showDefaultToast("获取订单信息失败，请联系客服");
            return false;
        }
        if (moneySum == null) {
            DogUtil.l(this).e("支付错误 error null == moneySum ");
            DogUtil.showDefaultToast("获取订单信息失败，请联系客服");
            return false;
        }
        return true;
    }

    public CallBackListener<PayFinish> getPayFinishCallBackListener() {
        return payFinishCallBackListener;
    }

    public Context getContext() {
        return context;
    }

    public List<OrderVO> getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public BigDecimal getMoneySum() {
        return moneySum;
    }

    public boolean isPink() {
        return pink;
    }

    public boolean isMore() {
        return more;
    }

    public boolean isDogCard() {
        return isDogCard;
    }
}
