/*
 * Immutable result of a payment attempt, made up of the main order, the success flag, a pink flag
 * copied from the request and the request itself. Completion callbacks read isSuccess and getOrder
 * to decide which screen to show next.
 */
package com.by.aidog.modules.mall.pay;

import com.by.aidog.baselibrary.http.mall.OrderVO;

import java.io.Serializable;

public class PayFinish implements Serializable {
    /**
     * 主体订单
     */
    private final OrderVO order;
    private final boolean success;
    private final boolean pink;
    private final ActionCallPay actionCallPay;

    public PayFinish(OrderVO order, boolean success, ActionCallPay actionCallPay) {
        this.order = order;
        this.success = success;
        // actionCallPay must be non-null. The pink flag is taken once at construction and does not
        // follow later changes.
        this.pink = actionCallPay.isPink();
        this.actionCallPay = actionCallPay;
    }

    public static PayFinish create(OrderVO order, boolean success, ActionCallPay actionCallPay) {
        return new PayFinish(order, success,actionCallPay);
    }

    public OrderVO getOrder() {
        return order;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isPink() {
        return pink;
    }
}
