/*
 * Read-only view of one coupon with its price, couponFullReduction amount, name, validity type,
 * start, end and day count, plus the user's coupon status and the coupon id.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.math.BigDecimal;

public class HomeMenuCouponBean {
    /**
     * couponPrice is a String but couponFullReduction is a BigDecimal, so arithmetic across the
     * two needs a conversion first.
     */
    private String couponPrice;
    private BigDecimal couponFullReduction;
    private String couponName;
    private String validType;
    private String validStart;
    private String validEnd;
    /**
     * validDays is a boxed Integer, so it is null when unset and auto-unboxing it then throws a
     * NullPointerException.
     */
    private Integer validDays;
    private String userCouponStatus;
    private Integer couponId;

    public String getCouponPrice() {
        return couponPrice;
    }

    public BigDecimal getCouponFullReduction() {
        return couponFullReduction;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getValidType() {
        return validType;
    }

    public String getValidStart() {
        return validStart;
    }

    public String getValidEnd() {
        return validEnd;
    }

    public Integer getValidDays() {
        return validDays;
    }

    public String getUserCouponStatus() {
        return userCouponStatus;
    }

    public Integer getCouponId() {
        return couponId;
    }
}
