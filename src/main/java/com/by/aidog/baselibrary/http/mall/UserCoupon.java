/*
 * Holds a user coupon: ids, status, type and scope strings, BigDecimal reduction and price
 * amounts, a validity window and flags. createGetCoupon builds an object that carries only
 * couponId and leaves every other field null.
 */
package com.by.aidog.baselibrary.http.mall;

import java.math.BigDecimal;

public class UserCoupon {
    private Integer userCouponId;
    private Integer userId;
    private Integer couponId;
    private String couponStatus;
    private String couponPro;
    private String couponType;
    /**
     * The amounts are BigDecimal, so compare them with compareTo. equals also compares scale,
     * which makes 10 and 10.00 unequal.
     */
    private BigDecimal couponFullReduction;
    private String couponScope;
    private String couponName;
    private BigDecimal couponPrice;
    /**
     * validStart, validEnd and createTime are plain Strings, so any ordering or date check has to
     * parse them first.
     */
    private String validStart;
    private String validEnd;
    private String createTime;
    private String isFlag;
    private String delFlag;

    /** Request body for receiving the coupon couponId. */
    public static UserCoupon createGetCoupon(Integer couponId) {
        UserCoupon userCoupon = new UserCoupon();
        // The couponId is stored exactly as given, so a null id is accepted without any check.
        userCoupon.couponId = couponId;
        return userCoupon;
    }

    public Integer getUserCouponId() {
        return userCouponId;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public String getCouponPro() {
        return couponPro;
    }

    public String getCouponType() {
        return couponType;
    }

    public BigDecimal getCouponFullReduction() {
        return couponFullReduction;
    }

    public String getCouponScope() {
        return couponScope;
    }

    public String getCouponName() {
        return couponName;
    }

    public BigDecimal getCouponPrice() {
        return couponPrice;
    }

    public String getValidStart() {
        return validStart;
    }

    public String getValidEnd() {
        return validEnd;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }
}
