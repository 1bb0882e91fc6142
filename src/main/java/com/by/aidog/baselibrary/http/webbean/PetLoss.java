/*
 * Holds one lost-pet notice: the pet and message it belongs to, the contact phone, the reward, a
 * note to the owner, where and when the pet was lost, record times and flags, and a label. It
 * implements Serializable and has no transient fields, so Java serialization copies every field as
 * is. The members are plain getters and setters that store values unchecked, with no derived
 * values.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.io.Serializable;
import java.util.Date;

public class PetLoss implements Serializable {
    /**
     * Boxed Integer, so it stays null until set, unlike the primitive labelId, which starts at 0.
     */
    private Integer lossId;
    /*
     * 宠物id
     */
    private Integer petId;

    /**
     * 消息ID
     */
    private Integer messageId;

    /**
     * 消息type
     */
    private String messageType;
    /**
     * 宠物的品种
     */
    private String breed;
    /**
     * 联系电话
     */
    private String contactPhone;
    /*
     * 悬赏金额
     */
    private String remuneration;
    /**
     * 给主人留言
     */
    private String leaveWord;

    /**
     * 丢失的省份
     */
    private String lossProvince;
    /**
     * 丢失的城市
     */
    private String lossCity;
    /**
     * 丢失的区县
     */
    private String lossRegion;
    /**
     * Address text kept apart from lossProvince, lossCity and lossRegion; nothing here joins them
     * into one address.
     */
    private String lossAddress;
    /**
     * 丢失的时间
     */
    private Date lossTime;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 修改时间
     */
    private Date modifyTime;
    /**
     * 删除时间
     */
    private Date delTime;
    /**
     *发布时间
     */
    private String iosLossTime;

    /**
     * 数据是否有效1-有效0-无效
     */
    private String isFlag;
    /**
     * 数据是否删除 1-正常0-删除
     */
    private String delFlag;

    /**
     * 主动推送全量
     */

    private String updateAll;


    /**
     * Primitive int: a notice with no label reads back as 0, not null.
     */
    private int labelId;  //   标签id

    private String labelName;//  标签名称

    /**
     * Kept as a String, so callers compare against "1" or "2" rather than integers.
     */
    private String labelType;  //  标签type   1控制标签 2其他标签

    public Integer getLossId() {
        return lossId;
    }

    public void setLossId(Integer lossId) {
        this.lossId = lossId;
    }

    public Integer getPetId() {
        return petId;
    }

    public void setPetId(Integer petId) {
        this.petId = petId;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getBreed() {
        return breed;
    }

    public void setBreed(String breed) {
        this.breed = breed;
    }

    /**
     * Returned exactly as stored; no phone-number format is checked here.
     */
    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * The reward is text, so any arithmetic or sorting on it needs parsing by the caller, and it
     * may be null or non-numeric.
     */
    public String getRemuneration() {
        return remuneration;
    }

    public void setRemuneration(String remuneration) {
        this.remuneration = remuneration;
    }

    public String getLeaveWord() {
        return leaveWord;
    }

    public void setLeaveWord(String leaveWord) {
        this.leaveWord = leaveWord;
    }

    public String getLossProvince() {
        return lossProvince;
    }

    public void setLossProvince(String lossProvince) {
        this.lossProvince = lossProvince;
    }

    public String getLossCity() {
        return lossCity;
    }

    public void setLossCity(String lossCity) {
        this.lossCity = lossCity;
    }

    public String getLossRegion() {
        return lossRegion;
    }

    public void setLossRegion(String lossRegion) {
        this.lossRegion = lossRegion;
    }

    public String getLossAddress() {
        return lossAddress;
    }

    public void setLossAddress(String lossAddress) {
        this.lossAddress = lossAddress;
    }

    /**
     * lossTime is a Date, while iosLossTime holds the publish time as a String; the two are set
     * independently and nothing keeps them in step.
     */
    public Date getLossTime() {
        return lossTime;
    }

    public void setLossTime(Date lossTime) {
        this.lossTime = lossTime;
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

    /**
     * delTime is stored alongside delFlag, and no code here ties the two together, so setting
     * delTime does not change delFlag.
     */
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

    /**
     * Returns the push flag as the raw string it was set with.
     */
    public String getUpdateAll() {
        return updateAll;
    }

    public void setUpdateAll(String updateAll) {
        this.updateAll = updateAll;
    }

    public String getIosLossTime() {
        return iosLossTime;
    }

    public void setIosLossTime(String iosLossTime) {
        this.iosLossTime = iosLossTime;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }
}
