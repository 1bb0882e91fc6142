/*
 * Serializable holder for a chat background record. It carries a bgi group (id, image, type, memo,
 * tid and the two account ids), a background group (id, image, remark) and bookkeeping fields for
 * flags, creators and times. Each field has a plain getter and setter that stores whatever it is
 * given. Only isSelect and isDownload start with a value; every other String starts null and every
 * int starts at 0.
 */
package com.by.aidog.baselibrary.bean;

import java.io.Serializable;

public class ChatBgBean implements Serializable {
    private String tid;
    /**
     * Defaults to 0 when the source never sets it, so 0 reads the same as absent.
     */
    private int bgiId;
    private String accid;// 用户id
    private String accByid;// 为人对象
    private String bgi;// 背景图
    private String bgiType;// 图片类型（用户自定义，背景图）
    /**
     * Starts as "0" rather than null, so a fresh instance reads as not selected without a null
     * check.
     */
    private String isSelect="0";// 为1时，是当前选中背景 、为0时，不选中
    /**
     * Same "0" default as isSelect, so a new instance reads as not downloaded.
     */
    private String isDownload="0";//是否下载
    private String memo;// 备注
    private int backgroundId;
    private String backgroundRemark;
    private String backgroundImg;
    /**
     * Flags are plain strings; this class never checks what values they hold.
     */
    private String delFlag;
    private String isFlag;
    private String createPerson;
    /**
     * Times here are kept as raw strings, unlike the Date fields in AdvBean; nothing in this class
     * parses them.
     */
    private String createTime;
    private String modifyPerson;
    private String modifyTime;
    private String delTime;

    public String getAccByid() {
        return accByid;
    }

    public void setAccByid(String accByid) {
        this.accByid = accByid;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getBgi() {
        return bgi;
    }

    public void setBgi(String bgi) {
        this.bgi = bgi;
    }

    public int getBgiId() {
        return bgiId;
    }

    public void setBgiId(int bgiId) {
        this.bgiId = bgiId;
    }

    public String getBgiType() {
        return bgiType;
    }

    public void setBgiType(String bgiType) {
        this.bgiType = bgiType;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }


    /**
     * Callers compare against "1" for the selected case; a null passed to the setter would replace
     * the "0" default.
     */
    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(String isDownload) {
        this.isDownload = isDownload;
    }

    public int getBackgroundId() {
        return backgroundId;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getBackgroundRemark() {
        return backgroundRemark;
    }

    public void setBackgroundRemark(String backgroundRemark) {
        this.backgroundRemark = backgroundRemark;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getModifyPerson() {
        return modifyPerson;
    }

    public void setModifyPerson(String modifyPerson) {
        this.modifyPerson = modifyPerson;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getDelTime() {
        return delTime;
    }

    public void setDelTime(String delTime) {
        this.delTime = delTime;
    }
}
