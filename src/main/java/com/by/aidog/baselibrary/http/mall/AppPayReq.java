/*
 * Holds a payment request whose five fields are set only by the createAli factory; with no setters
 * or getters, a built instance cannot be changed through its methods.
 */
package com.by.aidog.baselibrary.http.mall;

import java.math.BigDecimal;

public class AppPayReq {
    private String thirdOrderNo;
    private String payType;
    private String subject;
    private String body;
    private BigDecimal amount;

    /**
     * Copies each argument as given, without checks, so null arguments become null fields.
     */
    public static AppPayReq createAli(String thirdOrderNo, String payType, String subject, String body, BigDecimal amount) {
        AppPayReq req = new AppPayReq();
        req.thirdOrderNo = thirdOrderNo;
        req.payType = payType;
        req.subject = subject;
        req.body = body;
        req.amount = amount;
        return req;
    }
}
