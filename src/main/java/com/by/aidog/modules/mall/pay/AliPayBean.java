package com.by.aidog.modules.mall.pay;

/**
 * Result of an Alipay payment (PayTask.payV2's map, read through Gson). resultStatus "9000" is a
 * paid order; "8000" still processing, "4000" failed, "5000" a repeated request, "6002" a network
 * error.
 */
public class AliPayBean {
    private String resultStatus;

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "AliPayBean{resultStatus='" + resultStatus + "'}";
    }
}
