/*
 * Holds like and collect states as int flags, alongside display strings for the like, collect and
 * comment counts, with plain accessors only.
 */
package com.by.aidog.baselibrary.http.mall;

public class HealthNumBean {

    /**
     * As primitives, collectFlag and likeFlag read as 0 until set, so an unset flag looks the same
     * as a flag set to 0.
     */
    private int collectFlag;
    private String collectStr;
    private String commentsNumStr;
    private int likeFlag;
    private String likeStr;

    public int getCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(int collectFlag) {
        this.collectFlag = collectFlag;
    }

    public String getCollectStr() {
        return collectStr;
    }

    public void setCollectStr(String collectStr) {
        this.collectStr = collectStr;
    }

    public String getCommentsNumStr() {
        return commentsNumStr;
    }

    public void setCommentsNumStr(String commentsNumStr) {
        this.commentsNumStr = commentsNumStr;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getLikeStr() {
        return likeStr;
    }

    public void setLikeStr(String likeStr) {
        this.likeStr = likeStr;
    }
}
