/*
 * Holds one tribe entry for a list, with every field, counts included, stored as a String,
 * matching the sample values in the field note.
 */
package com.by.aidog.baselibrary.http.webbean;

public class TribeListBean {


    /**
     * tribeId : 1
     * tribeName : 边牧爱好者
     * headImg : xxxx/xxx.jpg
     * tribeDescription : 大家好
     * tribeMessageCount : 12
     * tribeUserCount : 11
     * joinStatus : N
     */

    private String tribeId;
    private String tribeName;
    private String headImg;
    private String tribeDescription;
    /**
     * Counts are text, so any numeric use needs parsing by the caller. TribeVO.toTribeListBean
     * fills them with String.valueOf, which turns a null Integer into the text "null".
     */
    private String tribeMessageCount;
    private String tribeUserCount;
    private String joinStatus;
    /**
     * TribeVO.toTribeListBean does not set isCollect, so a bean made that way reads null here
     * until it is set separately.
     */
    private String isCollect;

    public String getTribeId() {
        return tribeId;
    }

    public void setTribeId(String tribeId) {
        this.tribeId = tribeId;
    }

    public String getTribeName() {
        return tribeName;
    }

    public void setTribeName(String tribeName) {
        this.tribeName = tribeName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getTribeDescription() {
        return tribeDescription;
    }

    public void setTribeDescription(String tribeDescription) {
        this.tribeDescription = tribeDescription;
    }

    public String getTribeMessageCount() {
        return tribeMessageCount;
    }

    public void setTribeMessageCount(String tribeMessageCount) {
        this.tribeMessageCount = tribeMessageCount;
    }

    public String getTribeUserCount() {
        return tribeUserCount;
    }

    public void setTribeUserCount(String tribeUserCount) {
        this.tribeUserCount = tribeUserCount;
    }

    public String getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(String joinStatus) {
        this.joinStatus = joinStatus;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }
}
