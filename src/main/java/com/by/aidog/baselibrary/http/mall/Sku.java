/*
 * Describes one sku with ids, prices, stock, image, timestamps and flags, and is Serializable. A
 * static factory builds an instance from a SpuSpecValue by copying a fixed set of fields;
 * everything else is a plain getter and setter with no checks.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class Sku implements Serializable {

    /**
     * Copies nine fields from the spec value: skuId, spuId, stock, img, the three timestamps,
     * isFlag and delFlag. specValueIds, skuContent, price, pinkPrice, memo, skuType, isShow,
     * spuInfo, spuCount and otPrice stay null, so prices must be set afterwards. A null specValue
     * throws NullPointerException on the first getter call.
     */
    public static Sku create(SpuSpecValue specValue) {
        Sku sku = new Sku();
        sku.setSkuId(specValue.getSkuId());
        sku.setSpuId(specValue.getSpuId());
        sku.setStock(specValue.getStock());
        sku.setImg(specValue.getImg());
        sku.setCreateTime(specValue.getCreateTime());
        sku.setModifyTime(specValue.getModifyTime());
        sku.setDelTime(specValue.getDelTime());
        sku.setIsFlag(specValue.getIsFlag());
        sku.setDelFlag(specValue.getDelFlag());
        return sku;
    }

    private Integer skuId;
    private Integer spuId;
    private String specValueIds;
    private String skuContent;
    /**
     * price and pinkPrice are BigDecimal, while otPrice is a String. Nothing here converts between
     * them.
     */
    private BigDecimal price;
    private BigDecimal pinkPrice;
    /**
     * Integer, so null until set. Unboxing it for arithmetic throws NullPointerException when it
     * is null.
     */
    private Integer stock;
    private String img;
    private String memo;
    private String skuType;
    /**
     * Each Date is stored as the reference passed in. Mutating the returned object changes this
     * sku's value.
     */
    private Date createTime;
    private Date modifyTime;
    private Date delTime;
    private String isFlag;
    private String delFlag;
    private String isShow;
    private String spuInfo;
    private Integer spuCount;
    /**
     * Held as text; comparing it with the BigDecimal prices requires parsing it first.
     */
    private String otPrice; //商品价格

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public Integer getSpuId() {
        return spuId;
    }

    public void setSpuId(Integer spuId) {
        this.spuId = spuId;
    }

    public String getSpecValueIds() {
        return specValueIds;
    }

    public void setSpecValueIds(String specValueIds) {
        this.specValueIds = specValueIds;
    }

    public String getSkuContent() {
        return skuContent;
    }

    public void setSkuContent(String skuContent) {
        this.skuContent = skuContent;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPinkPrice() {
        return pinkPrice;
    }

    public void setPinkPrice(BigDecimal pinkPrice) {
        this.pinkPrice = pinkPrice;
    }

    /**
     * Can return null, unlike a primitive int.
     */
    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Date getDelTime() {
        return delTime;
    }

    public void setDelTime(Date delTime) {
        this.delTime = delTime;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getSpuInfo() {
        return spuInfo;
    }

    public void setSpuInfo(String spuInfo) {
        this.spuInfo = spuInfo;
    }

    public Integer getSpuCount() {
        return spuCount;
    }

    public void setSpuCount(Integer spuCount) {
        this.spuCount = spuCount;
    }

    public String getOtPrice() {
        return otPrice;
    }

    /**
     * Stores any String unchanged, including one that is not a number.
     */
    public void setOtPrice(String otPrice) {
        this.otPrice = otPrice;
    }
}
