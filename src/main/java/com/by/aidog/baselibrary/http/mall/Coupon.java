/*
 * Mutable holder of thirteen fields, all writable through setters, of which only four
 * (couponPrice, couponId, couponType and couponFullReduction) can be read back through getters.
 * Setters store values unchanged, and nothing checks that the fields agree with each other.
 */
package com.by.aidog.baselibrary.http.mall;

import java.math.BigDecimal;

public class Coupon {
    private String couponName;
    /**
     * Amounts are BigDecimal, so compare them with compareTo; equals treats 5.0 and 5.00 as
     * different.
     */
    private BigDecimal couponPrice;
    private Integer couponId;
    private String couponStatus;
    private String couponPro;
    private String couponType;
    private BigDecimal couponFullReduction;
    private String couponScope;
    /**
     * The validity bounds and the creation time are raw strings; the class neither parses them nor
     * checks their order.
     */
    private String validStart;
    private String validEnd;
    private String createTime;
    /**
     * The flag values are free-form strings with no allowed set enforced here.
     */
    private String isFlag;
    private String delFlag;

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public BigDecimal getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(BigDecimal couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponPro(String couponPro) {
        this.couponPro = couponPro;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponType() {
        return couponType;
    }

    public BigDecimal getCouponFullReduction() {
        return couponFullReduction;
    }

    public void setCouponFullReduction(BigDecimal couponFullReduction) {
        this.couponFullReduction = couponFullReduction;
    }

    public void setCouponScope(String couponScope) {
        this.couponScope = couponScope;
    }

    public void setValidStart(String validStart) {
        this.validStart = validStart;
    }

    public void setValidEnd(String validEnd) {
        this.validEnd = validEnd;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }
}
