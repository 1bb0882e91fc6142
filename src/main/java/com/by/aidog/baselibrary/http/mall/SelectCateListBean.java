/*
 * Holds one record as flat fields: its ids, cateName and cateJson, int prices and counts, String
 * timestamps and String flags, plus a wildcard list of spuIds. Every field has a plain getter and
 * setter that stores or returns the value unchanged, with no parsing, validation or defaults
 * beyond Java's own, so ints start at 0 and references at null.
 */
package com.by.aidog.baselibrary.http.mall;

import java.util.List;

/**
 * The class does not implement Serializable, so passing an instance to ObjectOutputStream throws
 * NotSerializableException. Sku and OrderVO do implement it.
 */
public class SelectCateListBean {

    /**
     * The int ids read 0 when unset, so a missing brandId, cateId, storeId or spuId cannot be told
     * apart from an id of 0.
     */
    private int brandId;
    private int browse;
    private int cateId;
    /**
     * Kept as a raw String. Nothing here parses it or keeps it consistent with cateId or cateName.
     */
    private String cateJson;
    private String cateName;
    private int cost;
    /**
     * The timestamps are Strings, unlike Sku's Date fields. No format is checked, and turning them
     * into dates is left to callers.
     */
    private String createTime;
    private String delFlag;
    private String delTime;
    private int freightTemplateId;
    private String img;
    /**
     * The is-flags and delFlag accept any String, including null. Compare them with equals, not
     * ==, because == checks identity.
     */
    private String isFlag;
    private String isHot;
    private String isNew;
    private String isPostage;
    private String isRecommend;
    private String isShow;
    private String isTop;
    private int mfrsId;
    private String modifyTime;
    private int oldId;
    /**
     * The price fields are ints, so they hold whole numbers only and cannot exceed 2147483647. A
     * value with a fractional part cannot be stored here.
     */
    private int otPrice;
    private int packId;
    private int pinkPrice;
    private int price;
    /**
     * priceRange is a separate String. Nothing derives it from price, otPrice, pinkPrice or
     * vipPrice or keeps them in step.
     */
    private String priceRange;
    private int sales;
    /**
     * sortNo is a String, so sorting on it directly compares text. "10" then comes before "9",
     * because the character 1 sorts before 9.
     */
    private String sortNo;
    private String specType;
    private String spuCode;
    private int spuId;
    private String spuInfo;
    private String spuName;
    private int storeId;
    private int vipPrice;
    private int virtualSales;
    private int volume;
    private int weight;
    /**
     * With List<?>, readers get each element only as Object. Nothing except null can be added
     * through this reference, so callers must cast elements or keep their own typed list.
     */
    private List<?> spuIds;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getBrowse() {
        return browse;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public String getCateJson() {
        return cateJson;
    }

    public void setCateJson(String cateJson) {
        this.cateJson = cateJson;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDelTime() {
        return delTime;
    }

    public void setDelTime(String delTime) {
        this.delTime = delTime;
    }

    public int getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(int freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getIsPostage() {
        return isPostage;
    }

    public void setIsPostage(String isPostage) {
        this.isPostage = isPostage;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public int getMfrsId() {
        return mfrsId;
    }

    public void setMfrsId(int mfrsId) {
        this.mfrsId = mfrsId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getOldId() {
        return oldId;
    }

    public void setOldId(int oldId) {
        this.oldId = oldId;
    }

    public int getOtPrice() {
        return otPrice;
    }

    public void setOtPrice(int otPrice) {
        this.otPrice = otPrice;
    }

    public int getPackId() {
        return packId;
    }

    public void setPackId(int packId) {
        this.packId = packId;
    }

    public int getPinkPrice() {
        return pinkPrice;
    }

    public void setPinkPrice(int pinkPrice) {
        this.pinkPrice = pinkPrice;
    }

    /**
     * Returns 0 when unset.
     */
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public String getSpecType() {
        return specType;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    /**
     * Returns 0 when unset, the same value as an explicit id of 0.
     */
    public int getSpuId() {
        return spuId;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public String getSpuInfo() {
        return spuInfo;
    }

    public void setSpuInfo(String spuInfo) {
        this.spuInfo = spuInfo;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getVirtualSales() {
        return virtualSales;
    }

    public void setVirtualSales(int virtualSales) {
        this.virtualSales = virtualSales;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Returns the stored list itself, or null; the element type is not known here.
     */
    public List<?> getSpuIds() {
        return spuIds;
    }

    /**
     * Accepts a list of any element type and stores that same reference.
     */
    public void setSpuIds(List<?> spuIds) {
        this.spuIds = spuIds;
    }
}
