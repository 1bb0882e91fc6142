/*
 * Extends ActivityOnline with extra data: three Date values, several strings, two Integer
 * counters, lists of ActivityPrize and ActivityAwardVO, and a Page of ActivityOnlineUserVO
 * entries. All members are pass-through accessors and no field is derived from another. So
 * awardImgs and awardImgList, or userCount and the user page, stay independent unless the code
 * filling the bean sets them consistently.
 */
package com.by.aidog.baselibrary.http.webbean;

import com.by.aidog.baselibrary.bean.ActivityOnlineUserVO;

import java.util.Date;
import java.util.List;

public class ActivityOnlineVO extends ActivityOnline {
    /**
     * Each Date is stored and returned as the same mutable object, so calling setTime on a
     * returned Date changes this bean; copy it first if the value must stay fixed.
     */
    private Date startTime1;
    private Date endTime1;
    private Date createTime1;
    private String labelName;
    private String prizeName;
    private String orderDetail;
    private String likeFind;
    /**
     * A single String kept beside awardImgList; nothing here splits it into the list or joins the
     * list back into it.
     */
    private String awardImgs;
    private List<String> awardImgList;
    private Integer userCount;
    private Integer readCount;
    private List<ActivityPrize> prizeList;
    private List<ActivityAwardVO> awardList;
    /**
     * Holds a Page wrapper rather than a plain List, so callers reach the entries through Page's
     * own accessors.
     */
    private Page<ActivityOnlineUserVO> userList;

    public Integer getReadCount() {
        return readCount;
    }

    public void setReadCount(Integer readCount) {
        this.readCount = readCount;
    }

    public Page<ActivityOnlineUserVO> getUserList() {
        return userList;
    }

    public void setUserList(Page<ActivityOnlineUserVO> userList) {
        this.userList = userList;
    }

    public List<ActivityAwardVO> getAwardList() {
        return awardList;
    }

    public void setAwardList(List<ActivityAwardVO> awardList) {
        this.awardList = awardList;
    }

    public List<ActivityPrize> getPrizeList() {
        return prizeList;
    }

    public void setPrizeList(List<ActivityPrize> prizeList) {
        this.prizeList = prizeList;
    }

    public Integer getUserCount() {
        return userCount;
    }

    public void setUserCount(Integer userCount) {
        this.userCount = userCount;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    public Date getStartTime1() {
        return startTime1;
    }

    public void setStartTime1(Date startTime1) {
        this.startTime1 = startTime1;
    }

    public Date getEndTime1() {
        return endTime1;
    }

    public void setEndTime1(Date endTime1) {
        this.endTime1 = endTime1;
    }

    public Date getCreateTime1() {
        return createTime1;
    }

    public void setCreateTime1(Date createTime1) {
        this.createTime1 = createTime1;
    }

    public String getLikeFind() {
        return likeFind;
    }

    public void setLikeFind(String likeFind) {
        this.likeFind = likeFind;
    }

    public String getAwardImgs() {
        return awardImgs;
    }

    public void setAwardImgs(String awardImgs) {
        this.awardImgs = awardImgs;
    }

    public List<String> getAwardImgList() {
        return awardImgList;
    }

    public void setAwardImgList(List<String> awardImgList) {
        this.awardImgList = awardImgList;
    }
}
