/*
 * Holds the status and id of three parts of an application (owner, dog detail, neighbour) plus the
 * application id, with getters only.
 */
package com.by.aidog.baselibrary.http.webbean;

public class UserBidInfoBean {
    private String ownerStatus;
    private String dogDetailStatus;
    private String neighbourStatus;
    private String ownerId;
    /**
     * applyId is the only Integer among string ids, so it can be null and must be checked before
     * unboxing.
     */
    private Integer applyId;
    private String dogDetailId;
    private String neighbourId;

    public String getOwnerStatus() {
        return ownerStatus;
    }

    public String getDogDetailStatus() {
        return dogDetailStatus;
    }

    public String getNeighbourStatus() {
        return neighbourStatus;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public Integer getApplyId() {
        return applyId;
    }

    public String getDogDetailId() {
        return dogDetailId;
    }

    public String getNeighbourId() {
        return neighbourId;
    }
}
