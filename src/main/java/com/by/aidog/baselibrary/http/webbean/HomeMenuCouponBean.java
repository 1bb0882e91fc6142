package com.by.aidog.baselibrary.http.webbean;

public class HomeMenuCouponBean {
    private String couponPrice;
    private String couponFullReduction;
    private String couponName;
    private String validType;
    private String validStart;
    private String validEnd;
    private String validDays;
    private String userCouponStatus;

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getCouponFullReduction() {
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

    public String getValidDays() {
        return validDays;
    }

    public String getUserCouponStatus() {
        return userCouponStatus;
    }
}
