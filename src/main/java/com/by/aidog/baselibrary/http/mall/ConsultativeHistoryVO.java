/*
 * Serializable, read-only holder of five strings and a list of ConsultativeImg entries. With no
 * setters, values reach it only through reflection or deserialization.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;
import java.util.List;

public class ConsultativeHistoryVO implements Serializable {
    private String refundInfo;
    /**
     * The getter returns this same list, not a copy, so changes made through it alter this object;
     * the list may be null.
     */
    private List<ConsultativeImg> consultativeImgList;
    private String rejectRefundReason;
    private String rejectRefundInfo;
    private String expressStatus;
    private String refundReason;

    public String getRefundInfo() {
        return refundInfo;
    }

    public List<ConsultativeImg> getConsultativeImgList() {
        return consultativeImgList;
    }

    public String getRejectRefundReason() {
        return rejectRefundReason;
    }

    public String getRejectRefundInfo() {
        return rejectRefundInfo;
    }

    public String getExpressStatus() {
        return expressStatus;
    }

    public String getRefundReason() {
        return refundReason;
    }
}
