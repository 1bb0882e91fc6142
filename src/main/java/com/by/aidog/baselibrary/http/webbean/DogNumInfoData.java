/*
 * Mirrors one record about an electronic dog number: binding, cancellation, creation, modification
 * and deletion details, the user, owner, neighbour and service point ids, and QR and NFC strings.
 * Every field is a private value with a matching getter and setter, and nothing here validates or
 * converts them. Times are kept as text in whatever form the source sends, and flags such as
 * delFlag and isFlag are strings rather than booleans. Two fields, isSelecter and isNeedCheck, are
 * not among the keys listed in the comment below.
 */
package com.by.aidog.baselibrary.http.webbean;

public class DogNumInfoData {


    /**
     * bindingTime :
     * cancelMemo :
     * cancelType :
     * certificateId : 2
     * createPerson : 1
     * createTime : 2021-01-17 22:54:06
     * delFlag : 0
     * delTime :
     * dogDetailId : 1
     * dogName :
     * electronicDogNum : 250001-0001-0001
     * faceId :
     * headImg :
     * isFlag : 0
     * modifyPerson : 1
     * modifyTime : 2021-01-25 20:22:28
     * neighbourId : 367
     * nfcInfo :
     * ownerId : 0
     * qrCodeInfo : 250001-0001-0001$0$1-10-27$9-10-0
     * servicePointId : 1
     * userId : 1
     * validTime :
     */

    private String bindingTime;
    private String cancelMemo;
    private String cancelType;
    /**
     * Declared int, unlike the Integer in DogNumData, so a missing value reads as 0 and cannot be
     * told apart from a real 0.
     */
    private int certificateId;
    private int createPerson;
    /**
     * Kept as raw text; callers that compare or sort these times must parse them first.
     */
    private String createTime;
    /**
     * A string flag; the sample above shows 0, so compare it as text, not as a number.
     */
    private String delFlag;
    private String delTime;
    private int dogDetailId;
    private String dogName;
    private String electronicDogNum;
    private String faceId;
    private String headImg;
    private String isFlag;
    private int modifyPerson;
    private String modifyTime;
    private int neighbourId;
    private String nfcInfo;
    /**
     * A primitive int, so an ownerId of 0, as in the sample above, looks the same as an absent
     * one.
     */
    private int ownerId;
    /**
     * Stored exactly as received; nothing here splits it into parts.
     */
    private String qrCodeInfo;
    private int servicePointId;
    private int userId;
    private String validTime;
    /**
     * Not one of the keys listed above and, as a boolean, starts false for every new instance.
     */
    private boolean isSelecter;
    /**
     * A String, not a boolean, so any check on it has to compare text.
     */
    private String isNeedCheck;

    public String getBindingTime() {
        return bindingTime;
    }

    public void setBindingTime(String bindingTime) {
        this.bindingTime = bindingTime;
    }

    public String getCancelMemo() {
        return cancelMemo;
    }

    public void setCancelMemo(String cancelMemo) {
        this.cancelMemo = cancelMemo;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public int getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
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

    public int getDogDetailId() {
        return dogDetailId;
    }

    public void setDogDetailId(int dogDetailId) {
        this.dogDetailId = dogDetailId;
    }

    public String getDogName() {
        return dogName;
    }

    public void setDogName(String dogName) {
        this.dogName = dogName;
    }

    public String getElectronicDogNum() {
        return electronicDogNum;
    }

    public void setElectronicDogNum(String electronicDogNum) {
        this.electronicDogNum = electronicDogNum;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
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

    public String getNfcInfo() {
        return nfcInfo;
    }

    public void setNfcInfo(String nfcInfo) {
        this.nfcInfo = nfcInfo;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public String getQrCodeInfo() {
        return qrCodeInfo;
    }

    public void setQrCodeInfo(String qrCodeInfo) {
        this.qrCodeInfo = qrCodeInfo;
    }

    public int getServicePointId() {
        return servicePointId;
    }

    public void setServicePointId(int servicePointId) {
        this.servicePointId = servicePointId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    /**
     * The accessors drop the is prefix only from the setter, giving isSelecter and setSelecter for
     * a field that is itself named isSelecter.
     */
    public boolean isSelecter() {
        return isSelecter;
    }

    /**
     * Assigns without this because the parameter name selecter differs from the field name.
     */
    public void setSelecter(boolean selecter) {
        isSelecter = selecter;
    }

    public String getIsNeedCheck() {
        return isNeedCheck;
    }

    public void setIsNeedCheck(String isNeedCheck) {
        this.isNeedCheck = isNeedCheck;
    }
}
