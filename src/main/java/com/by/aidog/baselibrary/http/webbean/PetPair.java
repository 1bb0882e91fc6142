/*
 * Holds one pet-pairing notice: the pet and message ids, contact phone, wanted breed, range and
 * address, publish time and a label, as a Serializable bean of plain getters and setters with no
 * checks.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.io.Serializable;

public class PetPair implements Serializable {
    /**
     * All three ids are primitive ints, so an unset id reads as 0 and null can't be represented.
     */
    private int pairId; //  宠物配对信息ID
    private int petId; //  宠物ID
    private int messageId; //  消息id
    private String contactPhone; //  联系人手机号
    private String pairBreed;//配对犬种
    private String pairRange; //配对范围
    private String pairAddress; //配对地址
    /**
     * A String, unlike the Date modify times in Pet and PetLoss, so no date parsing or formatting
     * happens here.
     */
    private String modifyTime;//发布时间
    private int labelId;  //   标签id
    private String labelName;//  标签名称
    /**
     * Compared as a String, so callers test against "1" or "2" rather than integers.
     */
    private String labelType;  //  标签type   1控制标签 2其他标签

    public int getPairId() {
        return pairId;
    }

    public void setPairId(int pairId) {
        this.pairId = pairId;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getPairBreed() {
        return pairBreed;
    }

    public void setPairBreed(String pairBreed) {
        this.pairBreed = pairBreed;
    }

    public String getPairRange() {
        return pairRange;
    }

    public void setPairRange(String pairRange) {
        this.pairRange = pairRange;
    }

    public String getPairAddress() {
        return pairAddress;
    }

    public void setPairAddress(String pairAddress) {
        this.pairAddress = pairAddress;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Returns 0 when no label was set, since labelId is a primitive.
     */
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
