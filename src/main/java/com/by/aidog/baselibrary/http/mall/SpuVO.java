/*
 * Holds one product record as a mutable bean that extends Spu. It adds Integer ids and counts,
 * strings, one BigDecimal amount, a single Sku and a StoreVO, and lists of Sku, SpuImg, spec,
 * label and category objects. Every accessor only reads or writes its own field, so nothing is
 * computed, validated or kept in step between fields. Callers fill the fields they need and leave
 * the rest null. Lists and nested objects are stored and returned by reference, so mutating a
 * returned list changes this object's state too.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Serializing an instance also requires each non-null referenced object, such as sku, storeVO and
 * every list element, to be serializable, or writing throws NotSerializableException. If Spu
 * itself is not Serializable, its fields are skipped and Spu needs an accessible no-arg
 * constructor for reading back.
 */
public class SpuVO extends Spu implements Serializable {

    private String storeName;
    /**
     * The Integer fields in this class start as null rather than 0, so unboxing an unset value
     * into an int throws NullPointerException; check for null before arithmetic.
     */
    private Integer specValueIds;
    private String pName;
    private String people;
    private String catePid;
    private Integer byNum;
    private Integer seckillSpuId;
    private Integer seckillId;
    private Integer cartNum;
    private String skuContent;
    private String province;
    private String city;
    private String spuAddressInfo;
    private String accid;
    private String shippingInfo;  //发货号
    private Integer pinkSpuId;
    private Integer pinkId;
    private Integer couponId;
    /**
     * This single sku is independent of skuList and skuInfo, and setting it adds nothing to either
     * list.
     */
    private Sku sku;
    private String couponName;
    /**
     * Unlike the other id fields this is a primitive int, so it starts at 0 and cannot be null; an
     * unset value and an explicit 0 read the same.
     */
    private int fullReductionId;
    /**
     * BigDecimal keeps the amount exact in decimal. Compare values with compareTo, because equals
     * also checks scale: 2.0 and 2.00 are not equal under equals.
     */
    private BigDecimal reductionPrice;
    private String userCollection;
    /**
     * skuList and skuInfo are separate fields of the same type; writing one leaves the other
     * untouched, so readers must use the same field the filler wrote.
     */
    private List<Sku> skuList;
    private List<Sku> skuInfo;
    /**
     * spuImgList and spuImgs are likewise two unrelated SpuImg lists, and neither is copied into
     * the other.
     */
    private List<SpuImg> spuImgList;
    private List<SpuImg> spuImgs;
    private List<SpuSpecVO> spuSpecList;
    private List<SpuCateSpecVO> spuCateSpecList;
    private List<SpuLabel> spuLabel;
    /**
     * storeVO and storeName are filled separately, so the name here need not match anything inside
     * the StoreVO.
     */
    private StoreVO storeVO;
    private List<SpuCategoryVO> spuCategoryVOList;
    private Integer cartId;
    /**
     * skuId is stored on its own and is not read from sku or the SKU lists, so it can disagree
     * with them.
     */
    private Integer skuId;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public Integer getPinkSpuId() {
        return pinkSpuId;
    }

    public void setPinkSpuId(Integer pinkSpuId) {
        this.pinkSpuId = pinkSpuId;
    }

    public Integer getPinkId() {
        return pinkId;
    }

    public void setPinkId(Integer pinkId) {
        this.pinkId = pinkId;
    }

    public List<SpuLabel> getSpuLabel() {
        return spuLabel;
    }

    public void setSpuLabel(List<SpuLabel> spuLabel) {
        this.spuLabel = spuLabel;
    }

    public List<SpuImg> getSpuImgs() {
        return spuImgs;
    }

    public void setSpuImgs(List<SpuImg> spuImgs) {
        this.spuImgs = spuImgs;
    }

    public List<SpuCateSpecVO> getSpuCateSpecList() {
        return spuCateSpecList;
    }

    public void setSpuCateSpecList(List<SpuCateSpecVO> spuCateSpecList) {
        this.spuCateSpecList = spuCateSpecList;
    }

    /**
     * Returns the stored list itself, not a copy, and null if it was never set.
     */
    public List<Sku> getSkuList() {
        return skuList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this object.
     */
    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
    }

    public List<SpuSpecVO> getSpuSpecList() {
        return spuSpecList;
    }

    public void setSpuSpecList(List<SpuSpecVO> spuSpecList) {
        this.spuSpecList = spuSpecList;
    }

    public List<SpuCategoryVO> getSpuCategoryVOList() {
        return spuCategoryVOList;
    }

    public void setSpuCategoryVOList(List<SpuCategoryVO> spuCategoryVOList) {
        this.spuCategoryVOList = spuCategoryVOList;
    }

    /**
     * JavaBeans introspection derives the property pName from this pair. Renaming it to getPName
     * would yield the property PName, so keep the spelling unless every caller changes with it.
     */
    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getCatePid() {
        return catePid;
    }

    public void setCatePid(String catePid) {
        this.catePid = catePid;
    }

    public List<SpuImg> getSpuImgList() {
        return spuImgList;
    }

    public void setSpuImgList(List<SpuImg> spuImgList) {
        this.spuImgList = spuImgList;
    }

    public String getUserCollection() {
        return userCollection;
    }

    public void setUserCollection(String userCollection) {
        this.userCollection = userCollection;
    }

    public List<Sku> getSkuInfo() {
        return skuInfo;
    }

    public void setSkuInfo(List<Sku> skuInfo) {
        this.skuInfo = skuInfo;
    }

    public StoreVO getStoreVO() {
        return storeVO;
    }

    public void setStoreVO(StoreVO storeVO) {
        this.storeVO = storeVO;
    }

    public Integer getCartNum() {
        return cartNum;
    }

    public void setCartNum(Integer cartNum) {
        this.cartNum = cartNum;
    }

    public String getSkuContent() {
        return skuContent;
    }

    public void setSkuContent(String skuContent) {
        this.skuContent = skuContent;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSpuAddressInfo() {
        return spuAddressInfo;
    }

    public void setSpuAddressInfo(String spuAddressInfo) {
        this.spuAddressInfo = spuAddressInfo;
    }

    public String getShippingInfo() {
        return shippingInfo;
    }

    public void setShippingInfo(String shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public Sku getSku() {
        return sku;
    }

    public void setSku(Sku sku) {
        this.sku = sku;
    }

    public Integer getSpecValueIds() {
        return specValueIds;
    }

    public void setSpecValueIds(Integer specValueIds) {
        this.specValueIds = specValueIds;
    }

    public Integer getByNum() {
        return byNum;
    }

    public void setByNum(Integer byNum) {
        this.byNum = byNum;
    }

    public Integer getCartId() {
        return cartId;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getReductionPrice() {
        return reductionPrice;
    }

    public void setReductionPrice(BigDecimal reductionPrice) {
        this.reductionPrice = reductionPrice;
    }

    public int getFullReductionId() {
        return fullReductionId;
    }

    public void setFullReductionId(int fullReductionId) {
        this.fullReductionId = fullReductionId;
    }

    public Integer getSeckillSpuId() {
        return seckillSpuId;
    }

    public void setSeckillSpuId(Integer seckillSpuId) {
        this.seckillSpuId = seckillSpuId;
    }

    public Integer getSeckillId() {
        return seckillId;
    }

    public void setSeckillId(Integer seckillId) {
        this.seckillId = seckillId;
    }
}
