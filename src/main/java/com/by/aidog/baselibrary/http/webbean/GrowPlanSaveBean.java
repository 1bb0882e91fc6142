/*
 * Holds a delete flag and a grow-plan id; both are write-only here, with setters and no getters.
 */
package com.by.aidog.baselibrary.http.webbean;

public class GrowPlanSaveBean {
    private String delFlag;
    private Integer growPlanId;

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setGrowPlanId(Integer growPlanId) {
        this.growPlanId = growPlanId;
    }
}
