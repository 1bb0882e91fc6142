package com.by.aidog.baselibrary.http.mall;

public class CancelOrderBean {
    private Integer orderId;

    public static CancelOrderBean create(Integer orderId) {
        CancelOrderBean bean = new CancelOrderBean();
        bean.orderId = orderId;
        return bean;
    }

    public Integer getOrderId() {
        return orderId;
    }
}
