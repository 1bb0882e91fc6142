/*
 * Read-only prize rule: name, description, bone value, exchange flag and rule id.
 */
package com.by.aidog.baselibrary.http.webbean;

public class BonePrizeRuleListBean {
    private String prizeName;
    private String prizeDesc;
    private int boneValue;
    private boolean isExchange;
    private Integer prizeRuleId;

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public int getBoneValue() {
        return boneValue;
    }

    /**
     * The getter name repeats the "Is" from the field isExchange. As a primitive boolean, the flag
     * reads false when unset.
     */
    public boolean isIsExchange() {
        return isExchange;
    }

    public Integer getPrizeRuleId() {
        return prizeRuleId;
    }
}
