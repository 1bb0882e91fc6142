/*
 * Read-only holder of orderPrice, thirdOrderNo, subject and orderId. With no setters, these fields
 * are filled only by reflection and otherwise stay null.
 */
package com.by.aidog.baselibrary.http.mall;

import java.math.BigDecimal;

public class CreateOrderBean {
    private BigDecimal orderPrice;
    private String thirdOrderNo;
    private String subject;
    private Integer orderId;

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public String getSubject() {
        return subject;
    }

    public Integer getOrderId() {
        return orderId;
    }
}
