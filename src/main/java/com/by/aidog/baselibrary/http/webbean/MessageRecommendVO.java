/*
 * Wraps a list of recommended messages with three totals and a motto object, exposed through
 * getters and setters.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class MessageRecommendVO {

    public List<RecommendMessageVO> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<RecommendMessageVO> messageList) {
        this.messageList = messageList;
    }

    private List<RecommendMessageVO> messageList;


    /**
     * Returns 0 when no total was set, so callers can unbox the result into an int; after
     * setMessageTotal(null), for example, this gives 0.
     */
    public Integer getMessageTotal() {
        if (messageTotal == null) {
            return 0;
        }
        return messageTotal;
    }

    public void setMessageTotal(Integer messageTotal) {
        this.messageTotal = messageTotal;
    }

    private Integer messageTotal;

    public MottoNowVo getMottoInfo() {
        return mottoInfo;
    }

    public void setMottoInfo(MottoNowVo mottoInfo) {
        this.mottoInfo = mottoInfo;
    }

    private MottoNowVo mottoInfo;

    /**
     * Same null fallback as getMessageTotal: an unset reportTotal reads as 0.
     */
    public Integer getReportTotal() {
        if (reportTotal == null) {
            return 0;
        }
        return reportTotal;
    }

    public void setReportTotal(Integer reportTotal) {
        this.reportTotal = reportTotal;
    }

    private Integer reportTotal;

    /**
     * Unlike the two totals above, this getter has no null fallback and can return null.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    private Integer total;//合计
}
