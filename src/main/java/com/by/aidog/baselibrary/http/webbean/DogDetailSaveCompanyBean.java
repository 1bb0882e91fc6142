/*
 * Holds the fields of a dog record to be saved, in a smaller set than DogDetailSaveBean: one
 * immunity image and the face image, with no immune-record or body image. Its ids are all boxed
 * Integers behind int-typed setters, so values enter by autoboxing and leave by unboxing. Strings
 * are stored and returned as given.
 */
package com.by.aidog.baselibrary.http.webbean;

public class DogDetailSaveCompanyBean {
    private Integer dogDetailId;
    private String dogName;
    private String dogSex;
    private String dogBreed;
    /**
     * Birth and modifyTime are stored as text without parsing.
     */
    private String birth;
    private String hairColor;
    private String immuneInfoImg;
    private String dogFaceImg;
    /**
     * Status and the two flag fields are free-form strings; no allowed values are defined or
     * checked in this class.
     */
    private String status;
    private String isFlag;
    private String delFlag;
    private String modifyTime;
    /**
     * Each int setter autoboxes its argument, so setUserId(12) stores Integer 12, which getUserId
     * unboxes back to 12.
     */
    private Integer createPerson;
    private Integer modifyPerson;
    private Integer userId;

    /**
     * Null until setDogDetailId is called. Every int getter here unboxes an Integer field, and
     * each throws NullPointerException until its setter has been called.
     */
    public Integer getDogDetailId() {
        return dogDetailId;
    }

    /**
     * Takes an int, so this setter cannot reset the id to null. It is the only writer of
     * dogDetailId, so once set the field stays non-null for the rest of the bean's life.
     */
    public void setDogDetailId(int dogDetailId) {
        this.dogDetailId = dogDetailId;
    }

    public String getDogName() {
        return dogName;
    }

    public void setDogName(String dogName) {
        this.dogName = dogName;
    }

    public String getDogSex() {
        return dogSex;
    }

    public void setDogSex(String dogSex) {
        this.dogSex = dogSex;
    }

    public String getDogBreed() {
        return dogBreed;
    }

    public void setDogBreed(String dogBreed) {
        this.dogBreed = dogBreed;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getHairColor() {
        return hairColor;
    }

    public void setHairColor(String hairColor) {
        this.hairColor = hairColor;
    }

    public String getImmuneInfoImg() {
        return immuneInfoImg;
    }

    public void setImmuneInfoImg(String immuneInfoImg) {
        this.immuneInfoImg = immuneInfoImg;
    }

    public String getDogFaceImg() {
        return dogFaceImg;
    }

    public void setDogFaceImg(String dogFaceImg) {
        this.dogFaceImg = dogFaceImg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public int getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(int createPerson) {
        this.createPerson = createPerson;
    }

    public int getModifyPerson() {
        return modifyPerson;
    }

    public void setModifyPerson(int modifyPerson) {
        this.modifyPerson = modifyPerson;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
