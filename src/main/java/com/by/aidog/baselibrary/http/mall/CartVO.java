/*
 * Extends the Cart record with display and product details for one cart line: names, image,
 * prices, spec and SKU info, listing and delete flags, stock and a re-choice flag. Every member is
 * a plain accessor with no logic, so nothing here relates these values to each other, for example
 * stock to quantity.
 */
package com.by.aidog.baselibrary.http.mall;

import java.math.BigDecimal;

public class CartVO extends Cart {

    /**
     * Kept separate from skuType below; both are free strings with no checked values.
     */
    private String specType;
    /**
     * 原价
     */
    private String otPrice;
    /**
     * 商品名称
     */
    private String name;
    /**
     * 图片
     */
    private String img;
    /**
     * 价格
     */
    private BigDecimal price;
    /**
     * 规则参数
     */
    private String skuContent;
    /**
     * Product name from the SPU level, stored alongside name with no link enforced between the
     * two.
     */
    private String spuName;
    /**
     * 是否上下架
     */
    private String spuIsShow;
    /**
     * 是否是打赏商品
     */
    private String spuIsFlag;
    /**
     * Delete flag of the SPU, kept as a string like the other SPU flags.
     */
    private String spuDelFlag;
    /**
     * 库存
     */
    private Integer stock;

    /**
     * 规格类型
     */
    private String skuType;


    /**
     * 是否重新选择商品要规格
     */
    private String isRechoice = "0";

    /**
     * Price tied to the chosen spec, held as a BigDecimal like price so amounts keep an exact
     * decimal scale, unlike otPrice, which is a string.
     */
    private BigDecimal specPrice;

    /**
     * String marker for a full-reduction promotion; no value is checked here.
     */
    private String fullReductionActive;

    public String getSpecType() {
        return specType;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public String getOtPrice() {
        return otPrice;
    }

    public void setOtPrice(String otPrice) {
        this.otPrice = otPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getSpuIsShow() {
        return spuIsShow;
    }

    public void setSpuIsShow(String spuIsShow) {
        this.spuIsShow = spuIsShow;
    }

    public String getSpuIsFlag() {
        return spuIsFlag;
    }

    public void setSpuIsFlag(String spuIsFlag) {
        this.spuIsFlag = spuIsFlag;
    }

    public String getSpuDelFlag() {
        return spuDelFlag;
    }

    public void setSpuDelFlag(String spuDelFlag) {
        this.spuDelFlag = spuDelFlag;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    /**
     * Returns "0" for a new instance until setIsRechoice replaces it, and returns null if a caller
     * sets null.
     */
    public String getIsRechoice() {
        return isRechoice;
    }

    public void setIsRechoice(String isRechoice) {
        this.isRechoice = isRechoice;
    }

    public BigDecimal getSpecPrice() {
        return specPrice;
    }

    public void setSpecPrice(BigDecimal specPrice) {
        this.specPrice = specPrice;
    }

    public String getFullReductionActive() {
        return fullReductionActive;
    }

    public void setFullReductionActive(String fullReductionActive) {
        this.fullReductionActive = fullReductionActive;
    }
}
