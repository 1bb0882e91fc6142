/*
 * Collects the fields of a dog record to be saved, with a getter and setter for each and no other
 * logic: name, sex, breed, birth date, coat colour, four image references, status and deletion
 * flags, modify time, and the person and user ids. The id is a boxed Integer so it can be absent,
 * while the person and user ids are primitive ints that default to 0 when never set. Every string
 * reads as null until set.
 */
package com.by.aidog.baselibrary.http.webbean;

public class DogDetailSaveBean {
    /**
     * The only nullable number here; leaving it null keeps it distinct from any real id, whereas
     * the int fields below cannot express absence.
     */
    private Integer dogDetailId;
    private String dogName;
    private String dogSex;
    private String dogBreed;
    /**
     * Held as a string; no date format is parsed or enforced here, and the same holds for
     * modifyTime.
     */
    private String birth;
    private String hairColor;
    /**
     * The image fields store whatever string they are given; nothing here checks that they are
     * URLs or loads them.
     */
    private String immuneInfoImg;
    private String immuneRecordImg;
    private String dogFaceImg;
    private String dogBodyImg;
    private String status;
    private String isFlag;
    private String delFlag;
    private String modifyTime;
    /**
     * Primitive ints: a bean never given a creator, modifier or user reads back 0 for each, and
     * callers cannot tell that apart from an explicit 0.
     */
    private int createPerson;
    private int modifyPerson;
    private int userId;

    /**
     * Null for a dog whose id was never set, or was set to null.
     */
    public Integer getDogDetailId() {
        return dogDetailId;
    }

    /**
     * Accepts null, which getDogDetailId then returns.
     */
    public void setDogDetailId(Integer dogDetailId) {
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

    public String getImmuneRecordImg() {
        return immuneRecordImg;
    }

    public void setImmuneRecordImg(String immuneRecordImg) {
        this.immuneRecordImg = immuneRecordImg;
    }

    public String getDogFaceImg() {
        return dogFaceImg;
    }

    public void setDogFaceImg(String dogFaceImg) {
        this.dogFaceImg = dogFaceImg;
    }

    public String getDogBodyImg() {
        return dogBodyImg;
    }

    public void setDogBodyImg(String dogBodyImg) {
        this.dogBodyImg = dogBodyImg;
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
