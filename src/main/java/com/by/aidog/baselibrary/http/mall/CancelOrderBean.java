package com.by.aidog.baselibrary.http.mall;

public class CancelOrderBean {
    private Integer orderId;
    /** what saveOrders is asked to do with the order */
    private String orderStatus;

    public static CancelOrderBean create(Integer orderId) {
        CancelOrderBean bean = new CancelOrderBean();
        bean.orderId = orderId;
        bean.orderStatus = "6";
        return bean;
    }

    public Integer getOrderId() {
        return orderId;
    }
}
