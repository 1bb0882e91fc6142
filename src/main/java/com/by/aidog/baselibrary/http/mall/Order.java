/*
 * Serializable holder of twenty-one fields. Only orderId, orderPrice and thirdOrderNo have
 * setters, so the other values can be assigned only by reflection, including deserialization.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;
import java.math.BigDecimal;

public class Order implements Serializable {
    /**
     * The money values (vipPrice, orderPrice, postage, refundPrice, spuPrice, totalPreferential)
     * are stored independently as BigDecimal, and none is computed from the others here.
     */
    private BigDecimal vipPrice;
    /**
     * The status fields are strings with no allowed set enforced in this class.
     */
    private String orderStatus;
    /**
     * The ids and counts are boxed Integers; unboxing a null getter result into an int throws
     * NullPointerException.
     */
    private Integer orderId;
    private String deliveryNum;
    /**
     * Times stay as strings and are never parsed in this class.
     */
    private String modifyTime;
    private String orderNo;
    private String isPink;
    private String createTime;
    private Integer storeId;
    private BigDecimal orderPrice;
    private String payTime;
    private Integer pinkId;
    private BigDecimal postage;
    private BigDecimal refundPrice;
    private String refundStatus;
    private BigDecimal spuPrice;
    private BigDecimal totalPreferential;
    private String orderTitle;
    private String thirdOrderNo;
    private Integer spuNum;
    private String payStatus;

    public BigDecimal getVipPrice() {
        return vipPrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getDeliveryNum() {
        return deliveryNum;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getIsPink() {
        return isPink;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    /**
     * Replaces the stored price; BigDecimal is immutable, so the caller's later use of the same
     * instance cannot change it.
     */
    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public Integer getPinkId() {
        return pinkId;
    }

    public BigDecimal getPostage() {
        return postage;
    }

    public BigDecimal getRefundPrice() {
        return refundPrice;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public BigDecimal getSpuPrice() {
        return spuPrice;
    }

    public BigDecimal getTotalPreferential() {
        return totalPreferential;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public void setThirdOrderNo(String thirdOrderNo) {
        this.thirdOrderNo = thirdOrderNo;
    }

    public Integer getSpuNum() {
        return spuNum;
    }

    public String getPayStatus() {
        return payStatus;
    }
}
