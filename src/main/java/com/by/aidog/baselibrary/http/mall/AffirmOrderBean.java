package com.by.aidog.baselibrary.http.mall;

public class AffirmOrderBean {
    private Integer orderId;
    /** what saveOrders is asked to do with the order */
    private String orderStatus;

    public static AffirmOrderBean create(Integer orderId) {
        AffirmOrderBean bean = new AffirmOrderBean();
        bean.orderId = orderId;
        bean.orderStatus = "4";
        return bean;
    }

    public Integer getOrderId() {
        return orderId;
    }
}
