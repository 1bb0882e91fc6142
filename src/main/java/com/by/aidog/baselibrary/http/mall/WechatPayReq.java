/*
 * Read-only holder for the seven string values of a payment request: app id, partner id, prepay
 * id, package value, nonce, timestamp and sign.
 */
package com.by.aidog.baselibrary.http.mall;

public class WechatPayReq {
    private String appid;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    /**
     * The timestamp is kept as a String, so it passes through unchanged with no numeric
     * conversion.
     */
    private String timeStamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
