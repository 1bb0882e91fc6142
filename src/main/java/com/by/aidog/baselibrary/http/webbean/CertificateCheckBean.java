/*
 * Holds one certificate-check record as a plain bean with no logic beyond field access:
 * vaccination images, certificate and immune codes, face data, flags, audit times and person ids.
 * Flags and times stay strings and ids are boxed Integers, so an unset field reads as null. Two
 * getters unbox to int instead, and two setters come in int and Integer overloads that both write
 * the same field.
 */
package com.by.aidog.baselibrary.http.webbean;

public class CertificateCheckBean {
    private Integer certificateCheckId;
    private Integer userId;
    private String immuneFrontImg;
    private String immuneBackImg;
    private String certificateNum;
    /**
     * Stored as text; this class does not interpret flag values, and the same holds for delFlag
     * and isPunish.
     */
    private String isFlag;
    private String delFlag;
    private Integer neighbourId;
    private String neighbourImg;
    private Integer applyId;
    private String createTime;
    private String modifyTime;
    private Integer createPerson;
    private Integer modifyPerson;
    private String delTime;
    private String isPunish;
    private String faceImg;
    private String faceId;
    private String electronicDogNum;
    private String immuneCode;

    public String getImmuneCode() {
        return immuneCode;
    }

    public void setImmuneCode(String immuneCode) {
        this.immuneCode = immuneCode;
    }

    public Integer getApplyId() {
        return applyId;
    }

    public void setApplyId(Integer applyId) {
        this.applyId = applyId;
    }

    /**
     * Unboxes the Integer field, so calling this before setCertificateCheckId, or after setting it
     * to null, throws NullPointerException.
     */
    public int getCertificateCheckId() {
        return certificateCheckId;
    }

    public void setCertificateCheckId(Integer certificateCheckId) {
        this.certificateCheckId = certificateCheckId;
    }

    public String getCertificateNum() {
        return certificateNum;
    }

    public void setCertificateNum(String certificateNum) {
        this.certificateNum = certificateNum;
    }

    public Integer getCreatePerson() {
        return createPerson;
    }

    /**
     * Overloads the Integer setter further down. Java picks this one for an int argument such as
     * setCreatePerson(5), and the Integer one for a boxed value or a literal null, which this int
     * version cannot take.
     */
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

    public String getImmuneBackImg() {
        return immuneBackImg;
    }

    public void setImmuneBackImg(String immuneBackImg) {
        this.immuneBackImg = immuneBackImg;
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

    public Integer getModifyPerson() {
        return modifyPerson;
    }

    public void setModifyPerson(Integer modifyPerson) {
        this.modifyPerson = modifyPerson;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }


    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getIsPunish() {
        return isPunish;
    }

    public void setIsPunish(String isPunish) {
        this.isPunish = isPunish;
    }

    /**
     * Returns int from an Integer field, so it throws NullPointerException while neighbourId is
     * null; getApplyId and getUserId return the boxed value and can yield null instead.
     */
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

    public void setCreatePerson(Integer createPerson) {
        this.createPerson = createPerson;
    }

    /**
     * Boxed twin of setNeighbourId(int). Only this one accepts null, which makes getNeighbourId
     * throw until a value is set again.
     */
    public void setNeighbourId(Integer neighbourId) {
        this.neighbourId = neighbourId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }
}
