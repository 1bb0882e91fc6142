/*
 * Serializable holder for order counts per status: unpaid, waiting for a team, unshipped,
 * unreceived, not evaluated and after-sale. Every count is a String, so callers must parse it
 * before any arithmetic, and a count that was never set stays null rather than 0.
 */
package com.by.aidog.baselibrary.bean;

import java.io.Serializable;

public class OrderNumberBean implements Serializable {
    private String  unpaid;//未付款数量

    public String getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(String unpaid) {
        this.unpaid = unpaid;
    }

    private String  waitTeam;//待成团数量

    public String getWaitTeam() {
        return waitTeam;
    }

    public void setWaitTeam(String waitTeam) {
        this.waitTeam = waitTeam;
    }

    /**
     * Fields are declared next to their accessors rather than at the top; declaration order
     * changes nothing here.
     */
    private String unshipped;

    public String getUnshipped() {
        return unshipped;
    }

    public void setUnshipped(String unshipped) {
        this.unshipped = unshipped;
    }

    private String unreceivedGoods;

    public String   getUnreceivedGoods() {
        return unreceivedGoods;
    }

    public void setUnreceivedGoods(String unreceivedGoods) {
        this.unreceivedGoods = unreceivedGoods;
    }

    private String notEvaluated;

    public String getNotEvaluated() {
        return notEvaluated;
    }

    public void setNotEvaluated(String notEvaluated) {
        this.notEvaluated = notEvaluated;
    }

    private String afterSaleCount;

    public String getAfterSaleCount() {
        return afterSaleCount;
    }

    public void setAfterSaleCount(String afterSaleCount) {
        this.afterSaleCount = afterSaleCount;
    }
}
