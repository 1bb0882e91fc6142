/*
 * Plain holder for a payment reply: a nested PaymentResponse, a payType string, a request string
 * for one pay channel, a WechatPayReq object for another, and result and error-message strings. It
 * only stores and returns values; nothing here checks which request field is set or how result
 * relates to errMsg.
 */
package com.by.aidog.baselibrary.http.mall;

public class AppPayResponse {

    private PaymentResponse paymentResponse;
    private String payType;
    private String aliPayReq;
    private WechatPayReq wechatPayReq;
    private String result;
    private String errMsg;

    public PaymentResponse getPaymentResponse() {
        return paymentResponse;
    }

    public void setPaymentResponse(PaymentResponse paymentResponse) {
        this.paymentResponse = paymentResponse;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getAliPayReq() {
        return aliPayReq;
    }

    public void setAliPayReq(String aliPayReq) {
        this.aliPayReq = aliPayReq;
    }

    public WechatPayReq getWechatPayReq() {
        return wechatPayReq;
    }

    public void setWechatPayReq(WechatPayReq wechatPayReq) {
        this.wechatPayReq = wechatPayReq;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
