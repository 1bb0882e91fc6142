/*
 * Holds one prize entry: Integer ids, a prize name, an Integer prizeCount, a description, an image
 * string and a list of ActivityOnlineAwardUser entries. The accessors only store and return
 * values, and prizeCount is not checked against the size of awardUserList, so 3 users can sit
 * beside a count of 1.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class ActivityAwardVO {
    private Integer messageId;
    private Integer activityOnlineId;
    private Integer activityPrizeId;
    private String prizeName;
    /**
     * Boxed, so it can be null, and nothing here limits it to non-negative values.
     */
    private Integer prizeCount;
    private String description;
    private String awardImg;
    private List<ActivityOnlineAwardUser> awardUserList;

    public Integer getMessageId() {
        return messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public Integer getActivityOnlineId() {
        return activityOnlineId;
    }

    public void setActivityOnlineId(Integer activityOnlineId) {
        this.activityOnlineId = activityOnlineId;
    }

    public Integer getActivityPrizeId() {
        return activityPrizeId;
    }

    public void setActivityPrizeId(Integer activityPrizeId) {
        this.activityPrizeId = activityPrizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public Integer getPrizeCount() {
        return prizeCount;
    }

    public void setPrizeCount(Integer prizeCount) {
        this.prizeCount = prizeCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAwardImg() {
        return awardImg;
    }

    public void setAwardImg(String awardImg) {
        this.awardImg = awardImg;
    }

    /**
     * Returns the stored list reference itself; it is null when unset, so callers must check
     * before iterating.
     */
    public List<ActivityOnlineAwardUser> getAwardUserList() {
        return awardUserList;
    }

    public void setAwardUserList(List<ActivityOnlineAwardUser> awardUserList) {
        this.awardUserList = awardUserList;
    }
}
