/*
 * Maps an order status code from the server to what the order screens show for it and to the
 * action buttons it offers. valueFor parses the status string and searches the constants by code.
 * It returns NONE when nothing matches or when the string is not a number. Each constant holds
 * fixed labels, an icon, a countdown pattern and its list of OrderBtn.Type values.
 */
package com.by.aidog.modules.mall.order;

import com.by.aidog.R;
import com.by.aidog.baselibrary.http.mall.Order;

public enum OrderType {

    /**
     * Arguments follow the constructor order: code, title, orderTitle, drawable, orderFormat,
     * description, detailDescription, then the buttons. This differs from the field order below.
     */
    NONE(-1, "全部", "", R.mipmap.mall_order_statue_phone_ico, "剩dd天hh小时mm分", "", ""),
    WAITING_PAY(0, "待付款", "待付款", R.mipmap.mall_order_statue_phone_ico, "剩hh小时mm分自动关闭", "等待买家付款", "待付款",
            OrderBtn.Type.CANCEL_ORDER, OrderBtn.Type.PAY),
    WAITING_PINKING(1, "待拼团", "拼团还未成功", R.mipmap.mall_order_statue_pink_ico, "剩dd天hh小时mm分自动关闭", "待成团", "待成团",
            OrderBtn.Type.CANCEL_ORDER, OrderBtn.Type.INVITE_PINK),
    /**
     * With no trailing types, the varargs array is empty, so NONE and WAITING_SENDING have no
     * buttons.
     */
    WAITING_SENDING(2, "待发货", "待发货", R.mipmap.mall_order_statue_phone_ico, "", "待发货", "亲爱的铲屎官，商品将在2~3个工作日内发货，请耐心等待"),
    WAITING_RECEIVE(3, "已发货", "已发货", R.mipmap.mall_order_statue_car_ico, "剩dd天hh小时mm分自动确认", "已发货", "商品正在路上啦~，别忘记签收", OrderBtn.Type.RECEIVE_YES),
    WAITING_COMMENTING(4, "待评价", "已完成,待评价", R.mipmap.mall_order_statue_phone_finish_ico, "剩d天hh小时mm分", "待评价", "请不要忘记评价，您的鼓励就是动力", OrderBtn.Type.EVALUATE),
    ORDER_COMPLETE(5, "订单完成", "已完成", R.mipmap.mall_order_statue_phone_finish_ico, "剩d天hh小时mm分", "已完成", "犬易陪伴，一生相伴", OrderBtn.Type.DELETE_ORDER, OrderBtn.Type.LOOK_LOGISTICS),
    /**
     * Lookup is by code, not position, so PAY_CLOSE (7) being declared before PAY_CANCEL (6) does
     * not matter. Codes must stay unique because the first match wins.
     */
    PAY_CLOSE(7, "交易结束", "交易结束", R.mipmap.mall_order_statue_phone_ico, "剩d天hh小时mm分", "已结束", "犬易陪伴，一生相伴", OrderBtn.Type.DELETE_ORDER),
    PAY_CANCEL(6, "交易取消", "交易取消", R.mipmap.mall_order_statue_phone_ico, "剩d天hh小时mm分", "已取消", "您未在支付时间内付款，订单已取消", OrderBtn.Type.DELETE_ORDER),
    ;

    private final int code;
    private final String title;
    private final String description;
    /**
     * Comes from the varargs, so it is never null but can be empty.
     */
    private final OrderBtn.Type[] types;
    private final String orderTitle;
    private final int drawable;
    private final String orderFormat;
    private final String detailDescription;



    OrderType(int code, String title, String orderTitle, int drawable, String orderFormat, String description, String detailDescription, OrderBtn.Type... types) {
        this.code = code;
        this.title = title;
        this.orderTitle = orderTitle;
        this.drawable = drawable;
        this.orderFormat = orderFormat;
        this.description = description;
        this.detailDescription = detailDescription;
        this.types = types;
    }


    public static OrderType valueFor(Order order) {
        String orderStatus = order.getOrderStatus();
        // A null status returns NONE without any parsing.
        if (orderStatus != null) {
            OrderType[] orderTypes = OrderType.values();
            for (OrderType orderType : orderTypes) {
                try {
                    // The string is parsed again for each constant. "3" matches WAITING_RECEIVE,
                    // while "abc" throws on the first try, breaks the loop and gives NONE.
                    if (Integer.parseInt(orderStatus) == orderType.code) return orderType;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
        return NONE;
    }

    /**
     * Same lookup without the null check: a null string makes parseInt throw, which is caught and
     * gives NONE.
     */
    public static OrderType valueFor(String serverStatus) {
        OrderType[] orderTypes = OrderType.values();
        for (OrderType orderType : orderTypes) {
            try {
                // "-1" matches NONE by its own code, so the result is NONE whether it matches or
                // falls through.
                if (Integer.parseInt(serverStatus) == orderType.code) return orderType;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return NONE;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the constant's own array, so a caller that writes into it changes the buttons for
     * every later use.
     */
    public OrderBtn.Type[] getTypes() {
        return types;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getOrderFormat() {
        return orderFormat;
    }

    public String getDetailDescription() {
        return detailDescription;
    }
}
