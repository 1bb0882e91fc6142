/*
 * Serializable data holder for one advertisement entry: ids of the direct ad and its unit, unit
 * name and type, the display image, jump type and target, a sort value and three timestamps, all
 * exposed through plain getters and setters with no checks.
 */
package com.by.aidog.baselibrary.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is an int, a String or a java.util.Date, all of which are Serializable, so the whole
 * object can be serialized as is.
 */
public class AdvBean implements Serializable {
    /**
     * Primitive ints default to 0 when never set, so a 0 id cannot be told apart from a missing
     * one.
     */
    private int advertDirectId;
    private int advertUnitId;
    private String advertUnitName;
    private String advertUnitType;
    private String directName;
    private String directImg;// 广告图片
    private String directType;// 跳转类型
    private String directHref;// 跳转url
    private int relationSort;
    /**
     * The three times are kept as Date objects, unlike the string timestamps in ChatBgBean.
     */
    private Date nowTime;
    private Date startTime;
    private Date endTime;

    public int getAdvertDirectId() {
        return advertDirectId;
    }

    public void setAdvertDirectId(int advertDirectId) {
        this.advertDirectId = advertDirectId;
    }

    public int getAdvertUnitId() {
        return advertUnitId;
    }

    public void setAdvertUnitId(int advertUnitId) {
        this.advertUnitId = advertUnitId;
    }

    public String getAdvertUnitName() {
        return advertUnitName;
    }

    public void setAdvertUnitName(String advertUnitName) {
        this.advertUnitName = advertUnitName;
    }

    public String getAdvertUnitType() {
        return advertUnitType;
    }

    public void setAdvertUnitType(String advertUnitType) {
        this.advertUnitType = advertUnitType;
    }

    public String getDirectName() {
        return directName;
    }

    public void setDirectName(String directName) {
        this.directName = directName;
    }

    public String getDirectImg() {
        return directImg;
    }

    public void setDirectImg(String directImg) {
        this.directImg = directImg;
    }

    public String getDirectType() {
        return directType;
    }

    public void setDirectType(String directType) {
        this.directType = directType;
    }

    public String getDirectHref() {
        return directHref;
    }

    public void setDirectHref(String directHref) {
        this.directHref = directHref;
    }

    public int getRelationSort() {
        return relationSort;
    }

    public void setRelationSort(int relationSort) {
        this.relationSort = relationSort;
    }

    public Date getNowTime() {
        return nowTime;
    }

    public void setNowTime(Date nowTime) {
        this.nowTime = nowTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
