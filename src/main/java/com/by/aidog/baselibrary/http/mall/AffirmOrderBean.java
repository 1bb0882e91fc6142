package com.by.aidog.baselibrary.http.mall;

public class AffirmOrderBean {
    private Integer orderId;

    public static AffirmOrderBean create(Integer orderId) {
        AffirmOrderBean bean = new AffirmOrderBean();
        bean.orderId = orderId;
        return bean;
    }

    public Integer getOrderId() {
        return orderId;
    }
}
