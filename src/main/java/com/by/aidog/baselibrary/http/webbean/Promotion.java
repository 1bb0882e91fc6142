/*
 * Describes one promotion configuration as a Serializable bean: ids, current and target version
 * ids, channel ids in one string, type, status and platform, plus creation, modification and
 * deletion stamps with their flags and person ids. Every field is nullable and has a plain getter
 * and setter with no validation, so a freshly constructed object holds nulls until setters or a
 * deserializer fill it.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable works because every field is an Integer, String or Date, all of which serialize;
 * PromotionVO inherits this, so its own String and Integer fields go along as well.
 */
public class Promotion implements Serializable {
    private  Integer promotionId;

    private  String configurationName;//配置名称*

    private  Integer versionTargetId;//升级版本

    /**
     * Held as one String; this class does no splitting into separate channel ids.
     */
    private  String channelIds;//渠道集合

    private  Integer versionCurrentId;//当前版本

    private  String description;//描述信息*

    private  String promotionType;//提升类别*

    private  String promotionStatus;//生效状态*

    private  String platform;

    /**
     * The audit fields below are stored as given; nothing here sets them automatically or checks
     * that modifyTime follows createTime.
     */
    private  Date createTime;

    private  Date modifyTime;

    private  Date delTime;

    private  String isFlag;

    private  String delFlag;

    private  Integer createPerson;

    private  Integer modifyPerson;

    /**
     * Accessors return and store values directly; with boxed Integer ids, unboxing a null into an
     * int in caller code throws NullPointerException.
     */
    public Integer getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }

    public String getConfigurationName() {
        return configurationName;
    }

    public void setConfigurationName(String configurationName) {
        this.configurationName = configurationName;
    }

    public Integer getVersionTargetId() {
        return versionTargetId;
    }

    public void setVersionTargetId(Integer versionTargetId) {
        this.versionTargetId = versionTargetId;
    }

    public String getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public Integer getVersionCurrentId() {
        return versionCurrentId;
    }

    public void setVersionCurrentId(Integer versionCurrentId) {
        this.versionCurrentId = versionCurrentId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPromotionStatus() {
        return promotionStatus;
    }

    public void setPromotionStatus(String promotionStatus) {
        this.promotionStatus = promotionStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Date getDelTime() {
        return delTime;
    }

    public void setDelTime(Date delTime) {
        this.delTime = delTime;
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

    public Integer getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(Integer createPerson) {
        this.createPerson = createPerson;
    }

    public Integer getModifyPerson() {
        return modifyPerson;
    }

    public void setModifyPerson(Integer modifyPerson) {
        this.modifyPerson = modifyPerson;
    }
}
