/*
 * Extends OrderAfterSales with the product details and counters an after-sales list needs: SPU and
 * SKU ids, name, image, spec text, price, a nested Sku, remaining time and several integer counts.
 * Every member is a plain getter or setter, and the nullable Integer fields read as null, not 0,
 * when nothing sets them.
 */
package com.by.aidog.baselibrary.http.mall;

import java.math.BigDecimal;

public class OrderAfteSalesVO extends OrderAfterSales {
    private String spuImg;
    private String spuNum;
    private BigDecimal price;
    private Integer spuId;
    private Integer skuId;
    private String spuName;
    private String skuContent;
    /**
     * Remaining time is kept as a display string, not a number, so nothing here can compute with
     * it.
     */
    private String overplusTime;
    /**
     * The field name is capitalised, but its accessors are getPendingRefund and setPendingRefund,
     * so bean-style naming derives the property pendingRefund from them.
     */
    private Integer PendingRefund;
    /**
     * Nested SKU record, stored by reference alongside the flat skuId and skuContent fields;
     * nothing keeps the two in agreement.
     */
    private Sku skuInfo;

    private Integer takeDelivery;

    private Integer refuse;//售后拒绝

    private Integer delivery;

    private Integer allType;

    public Sku getSkuInfo() {
        return skuInfo;
    }

    public void setSkuInfo(Sku skuInfo) {
        this.skuInfo = skuInfo;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public String getSpuImg() {
        return spuImg;
    }

    public void setSpuImg(String spuImg) {
        this.spuImg = spuImg;
    }

    public String getSpuNum() {
        return spuNum;
    }

    public void setSpuNum(String spuNum) {
        this.spuNum = spuNum;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getSpuId() {
        return spuId;
    }

    public void setSpuId(Integer spuId) {
        this.spuId = spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getSkuContent() {
        return skuContent;
    }

    public void setSkuContent(String skuContent) {
        this.skuContent = skuContent;
    }

    /**
     * isShow and cateId are declared mid-class with their accessors but behave like the fields
     * above.
     */
    private Integer isShow;

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    private Integer cateId;

    public Integer getCateId() {
        return cateId;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    public String getOverplusTime() {
        return overplusTime;
    }

    public void setOverplusTime(String overplusTime) {
        this.overplusTime = overplusTime;
    }


    public Integer getPendingRefund() {
        return PendingRefund;
    }

    public void setPendingRefund(Integer pendingRefund) {
        // No "this." prefix is needed because the parameter pendingRefund differs in case from the
        // field PendingRefund.
        PendingRefund = pendingRefund;
    }

    public Integer getTakeDelivery() {
        return takeDelivery;
    }

    public void setTakeDelivery(Integer takeDelivery) {
        this.takeDelivery = takeDelivery;
    }

    public Integer getRefuse() {
        return refuse;
    }

    public void setRefuse(Integer refuse) {
        this.refuse = refuse;
    }

    public Integer getDelivery() {
        return delivery;
    }

    public void setDelivery(Integer delivery) {
        this.delivery = delivery;
    }

    public Integer getAllType() {
        return allType;
    }

    public void setAllType(Integer allType) {
        this.allType = allType;
    }
}
