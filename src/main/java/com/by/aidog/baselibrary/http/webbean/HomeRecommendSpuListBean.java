/*
 * Describes one recommended product as a flat set of fields: ids for the recommendation, product,
 * store, brand, category and freight template, several prices, counters for sales and views, and
 * string flags for hot, new, recommended, shown, top and deleted. Every field has a plain getter
 * and setter, and no method reads one field to derive another. The accessors do not follow field
 * order, and the vipFLag field with its accessors sits at the end of the class.
 */
package com.by.aidog.baselibrary.http.webbean;

public class HomeRecommendSpuListBean {

    /**
     * recommendSpuId : 1
     * spuId : 12
     * sortNo : 2
     * createTime :
     * isFlag : 1
     * isHot : 0
     * isNew : 0
     * isRecommend : 0
     * memo :
     * modifyTime :
     * price : 0.00
     * spuImg : 2d0352e6-c416-45e4-aaf4-071b9f2e4fff
     * spuName : 全麦幸福日糕点
     * storeId : 1
     */

    private int recommendSpuId;
    /**
     * Ids and counters are primitive ints, so a missing value reads as 0 and cannot be told apart
     * from a real 0.
     */
    private int spuId;
    private int storeId;
    /**
     * sortNo is text, so ordering by it compares strings: 10 sorts before 2 unless callers parse
     * it first.
     */
    private String sortNo;
    /**
     * These flags are strings; test them as text, for example "1".equals(isHot), not as numbers or
     * booleans.
     */
    private String isFlag;
    private String isHot;
    private String isNew;
    private String isRecommend;
    private String memo;
    /**
     * Unlike HomeMenuSpuListBean, which uses BigDecimal, every price here is a String such as 0.00
     * and must be parsed before any arithmetic.
     */
    private String price;
    /**
     * spuImg and img are separate strings; nothing here derives one from the other.
     */
    private String spuImg;
    private String spuName;
    private String spuInfo;
    private String createTime;
    private String modifyTime;
    private String img;
    /**
     * vipPrice, otPrice, cost and pinkPrice share the String form of price, so a missing value is
     * null or empty text rather than zero.
     */
    private String vipPrice;
    private String otPrice;
    private String cost;
    private String pinkPrice;
    private String isShow;

    private int freightTemplateId;//运费模板编号
    /**
     * sales and virtualSales are stored separately; nothing here adds them together.
     */
    private int sales;//销量
    /**
     * Counters are int, so they are limited to 2,147,483,647.
     */
    private int virtualSales;//虚拟销量
    private int browse;//浏览量

    private int brandId;//品牌编号
    private int oldId;
    private int packId;
    private int mfrsId;
    private int cateId;
    /**
     * Carried beside cateId; nothing here keeps the name in step with the id.
     */
    private String cateName;
    private String specType;//是否多规格 0：单规格 1：多规格
    private String isPostage;//是否有邮费 0：无 1：有
    private String delFlag;//删除标识 0：正常 1：删除

    //是否置顶 0：否 1：是
    private String isTop;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getRecommendSpuId() {
        return recommendSpuId;
    }

    public void setRecommendSpuId(int recommendSpuId) {
        this.recommendSpuId = recommendSpuId;
    }

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public int getSpuId() {
        return spuId;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public String getSpuImg() {
        return spuImg;
    }

    public void setSpuImg(String spuImg) {
        this.spuImg = spuImg;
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

    public String getSpuInfo() {
        return spuInfo;
    }

    public void setSpuInfo(String spuInfo) {
        this.spuInfo = spuInfo;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getOtPrice() {
        return otPrice;
    }

    public void setOtPrice(String otPrice) {
        this.otPrice = otPrice;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getPinkPrice() {
        return pinkPrice;
    }

    public void setPinkPrice(String pinkPrice) {
        this.pinkPrice = pinkPrice;
    }

    public int getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(int freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getVirtualSales() {
        return virtualSales;
    }

    public void setVirtualSales(int virtualSales) {
        this.virtualSales = virtualSales;
    }

    public int getBrowse() {
        return browse;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getOldId() {
        return oldId;
    }

    public void setOldId(int oldId) {
        this.oldId = oldId;
    }

    public int getPackId() {
        return packId;
    }

    public void setPackId(int packId) {
        this.packId = packId;
    }

    public int getMfrsId() {
        return mfrsId;
    }

    public void setMfrsId(int mfrsId) {
        this.mfrsId = mfrsId;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getSpecType() {
        return specType;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public String getIsPostage() {
        return isPostage;
    }

    public void setIsPostage(String isPostage) {
        this.isPostage = isPostage;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * isShow is read here and written by setIsShow further down, with isTop's accessors between
     * them.
     */
    public String getIsShow() {
        return isShow;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    //会员价格标识
    private boolean vipFLag;

    /**
     * Defaults to false, so a product reads as unflagged until setVipFLag(true) is called.
     */
    public boolean isVipFLag() {
        return vipFLag;
    }

    public void setVipFLag(boolean vipFLag) {
        this.vipFLag = vipFLag;
    }
}
