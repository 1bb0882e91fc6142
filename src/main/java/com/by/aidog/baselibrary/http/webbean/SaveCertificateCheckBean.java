/*
 * Holds one record's fields as private members, each with a getter and setter pair and no other
 * logic, so its state is whatever the last setter calls left behind. Six identifiers are stored as
 * Integer but read and written as int. The other ten fields are Strings, including the time
 * values, which are kept as text with no parsing or format check.
 */
package com.by.aidog.baselibrary.http.webbean;

public class SaveCertificateCheckBean {

    /**
     * Integer fields start as null. The int getters below unbox them, so reading one before its
     * setter has run throws NullPointerException.
     */
    private Integer applyId;
    private Integer certificateCheckId;
    private String certificateNum;
    private Integer createPerson;
    /**
     * Times are plain Strings, so the bean keeps whatever text the caller supplies and never
     * checks or converts it.
     */
    private String createTime;
    private String delFlag;
    private String delTime;
    private String electronicDogNum;
    private String immuneFrontImg;
    private String isFlag;
    private String isPunish;
    private Integer modifyPerson;
    private String modifyTime;
    private Integer neighbourId;
    private String neighbourImg;
    private Integer userId;

    /**
     * The int setters can never store null, so once a setter has run, unboxing here always
     * succeeds. A bean whose setApplyId was never called fails at this line instead.
     */
    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getCertificateCheckId() {
        return certificateCheckId;
    }

    public void setCertificateCheckId(int certificateCheckId) {
        this.certificateCheckId = certificateCheckId;
    }

    public String getCertificateNum() {
        return certificateNum;
    }

    public void setCertificateNum(String certificateNum) {
        this.certificateNum = certificateNum;
    }

    public int getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(int createPerson) {
        this.createPerson = createPerson;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDelTime() {
        return delTime;
    }

    public void setDelTime(String delTime) {
        this.delTime = delTime;
    }

    public String getElectronicDogNum() {
        return electronicDogNum;
    }

    public void setElectronicDogNum(String electronicDogNum) {
        this.electronicDogNum = electronicDogNum;
    }

    public String getImmuneFrontImg() {
        return immuneFrontImg;
    }

    public void setImmuneFrontImg(String immuneFrontImg) {
        this.immuneFrontImg = immuneFrontImg;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    public String getIsPunish() {
        return isPunish;
    }

    public void setIsPunish(String isPunish) {
        this.isPunish = isPunish;
    }

    public int getModifyPerson() {
        return modifyPerson;
    }

    public void setModifyPerson(int modifyPerson) {
        this.modifyPerson = modifyPerson;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getNeighbourId() {
        return neighbourId;
    }

    public void setNeighbourId(int neighbourId) {
        this.neighbourId = neighbourId;
    }

    public String getNeighbourImg() {
        return neighbourImg;
    }

    public void setNeighbourImg(String neighbourImg) {
        this.neighbourImg = neighbourImg;
    }

    /**
     * The same unboxing rule applies to every int getter here: for example, after setUserId(7)
     * this returns 7, but on a fresh bean it throws NullPointerException.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
