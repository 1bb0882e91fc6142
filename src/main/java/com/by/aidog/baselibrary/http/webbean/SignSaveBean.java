/*
 * Holds eleven fields of one record behind getter and setter pairs with no validation. Flag-like
 * values such as isSelf, isAgree, isFlag and delFlag are Strings kept exactly as supplied.
 */
package com.by.aidog.baselibrary.http.webbean;

public class SignSaveBean {

    private String address;
    private String delFlag;
    private String isAgree;
    private String isFlag;
    private String isSelf;
    /**
     * The phone number is stored as a String, so leading zeros and symbols are kept and no format
     * check is made.
     */
    private String linkPhone;
    private String modifyTime;
    /**
     * The three Integer fields accept null through their Integer setters, but their getters return
     * int. Reading one that is null, whether never set or set to null, throws
     * NullPointerException.
     */
    private Integer neighbourId;
    private Integer signId;
    private String signImg;
    private Integer userId;

    /**
     * Unboxes signId. For example, setSignId(5) followed by getSignId() gives 5, while
     * setSignId(null) followed by getSignId() throws.
     */
    public int getSignId() {
        return signId;
    }

    public void setSignId(Integer signId) {
        this.signId = signId;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public int getNeighbourId() {
        return neighbourId;
    }

    public void setNeighbourId(Integer neighbourId) {
        this.neighbourId = neighbourId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(String isAgree) {
        this.isAgree = isAgree;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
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

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
