/*
 * Mutable holder of nine parameters, each with a plain getter and setter that store and return the
 * value unchanged. The fields are independent: setting one never changes another, and none is
 * checked or defaulted, so any field left unset stays null.
 */
package com.by.aidog.baselibrary.http.mall;

public class ConfirmOrderParameterBean {
    /**
     * Every Integer field is boxed, so unboxing a getter's null result into an int throws
     * NullPointerException.
     */
    private Integer skuId;
    private Integer cartNum;
    private Integer addressId;
    /**
     * Unlike the Integer ids around it, this is a single String; the class neither parses nor
     * validates it.
     */
    private String cartIds;
    /**
     * Free-form String with no allowed values enforced here.
     */
    private String confirmType;
    private Integer plusPriceId;
    private Integer storeId;
    private Integer userCouponId;
    private Integer userId;

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public Integer getCartNum() {
        return cartNum;
    }

    public void setCartNum(Integer cartNum) {
        this.cartNum = cartNum;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public String getCartIds() {
        return cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    public String getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(String confirmType) {
        this.confirmType = confirmType;
    }

    public Integer getPlusPriceId() {
        return plusPriceId;
    }

    public void setPlusPriceId(Integer plusPriceId) {
        this.plusPriceId = plusPriceId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public Integer getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Integer userCouponId) {
        this.userCouponId = userCouponId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
