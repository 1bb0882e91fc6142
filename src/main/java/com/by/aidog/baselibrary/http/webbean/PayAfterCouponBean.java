/*
 * Read-only coupon summary with price, name and validity start and end, all held as strings with
 * no date parsing.
 */
package com.by.aidog.baselibrary.http.webbean;

public class PayAfterCouponBean {
    private String couponPrice;
    private String couponName;
    private String validStart;
    private String validEnd;

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getValidStart() {
        return validStart;
    }

    public String getValidEnd() {
        return validEnd;
    }
}
