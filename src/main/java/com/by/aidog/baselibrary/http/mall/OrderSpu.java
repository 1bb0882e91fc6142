/*
 * Serializable holder of eight values. Five have both getters and setters, while spuNum, spuId and
 * storeId are read-only, so those three can be assigned only by reflection, including
 * deserialization.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderSpu implements Serializable {
    private Integer orderId;
    private Integer orderSpuId;
    /**
     * price is a BigDecimal; compare it with compareTo, because equals also compares scale, so 2.0
     * and 2.00 differ.
     */
    private BigDecimal price;
    private String skuContent;
    private String spuImg;
    /**
     * The boxed Integers may be null; unboxing one into an int throws NullPointerException.
     */
    private Integer spuNum;
    private Integer spuId;
    private Integer storeId;

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getOrderSpuId() {
        return orderSpuId;
    }

    public void setOrderSpuId(Integer orderSpuId) {
        this.orderSpuId = orderSpuId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getSkuContent() {
        return skuContent;
    }

    public void setSkuContent(String skuContent) {
        this.skuContent = skuContent;
    }

    public String getSpuImg() {
        return spuImg;
    }

    public void setSpuImg(String spuImg) {
        this.spuImg = spuImg;
    }

    public Integer getSpuNum() {
        return spuNum;
    }

    public Integer getSpuId() {
        return spuId;
    }

    public Integer getStoreId() {
        return storeId;
    }
}
