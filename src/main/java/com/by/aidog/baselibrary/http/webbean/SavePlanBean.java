/*
 * Write-only request data for saving a plan: a plan type, a plan time string and the pet id it
 * belongs to.
 */
package com.by.aidog.baselibrary.http.webbean;

public class SavePlanBean {
    private String planType;
    private String planTime;
    private Integer petId;

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setPetId(Integer petId) {
        this.petId = petId;
    }
}
