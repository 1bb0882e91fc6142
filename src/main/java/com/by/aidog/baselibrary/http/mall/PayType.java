/*
 * Read-only holder of three strings, payType, payTypeName and logo, with no setters.
 */
package com.by.aidog.baselibrary.http.mall;

public class PayType {
    private String payType;
    private String payTypeName;
    private String logo;

    public String getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getLogo() {
        return logo;
    }
}
