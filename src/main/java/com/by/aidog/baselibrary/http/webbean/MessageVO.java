/*
 * Collects the input for publishing a message: the poster, the text in two forms, mentioned users,
 * cover and file ids, place, labels, lossId and pairId, image-recognition fields, position and a
 * draft flag. It is a plain holder with a getter and a setter per field and no checks, so every
 * field is null until set. Required values are not enforced by this class.
 */
package com.by.aidog.baselibrary.http.webbean;

import com.by.aidog.baselibrary.bean.LessBean;

import java.util.List;

//添加消息
public class MessageVO {

    /**
     * messageId and videoRecordId are Integers; the other ids in this class are held as Strings.
     */
    private Integer messageId;//主键

    /**
     * userId is a String here, while MessageFileInfo types its userId as Integer, so copying
     * between them needs a conversion; the non-empty rule is not checked in this class.
     */
    private String userId;//发布消息用户id（不能为空）
    private String labelName;//话题标签名称
    private String petId;//宠物id
    private String fileType;//01：图片，02：视频
     private String messageInfo;//消息内容
    private String messageInfoH5;//消息内容（h5存储方式）
    /**
     * atUserIds packs several ids into one String; splitting "9,3,1" on "," gives three ids, and a
     * null value must be handled before splitting.
     */
    private String atUserIds;//at用户(英文逗号分割  9,3,1)
    private String videoCover;//封面


    private String province;//省
    private String city;//市
    private String region;//区
    private String address;//地址


    /**
     * The label list holds LessBean.DataBean items rather than MessageLabelKvVO, so code that
     * builds it must use that element type.
     */
    private List<LessBean.DataBean> messageLabelKvVOList;//标签（分享和寻宠）
    private String labelId;//标签id（分享）

    private String coverFileId;//视频录制文件id
    private Integer videoRecordId;//视频录制主键id


    private String lossId;//失踪id（寻宠）
    private String pairId;//寻宠id（寻宠）

    private String identificationImg;//智能识图
    private String identificationResult;//智能识图

    /**
     * longitude and latitude are boxed Doubles; null means no position was set, and unboxing a
     * null into a double throws.
     */
    private Double longitude;//经度
    private Double latitude;//纬度

    /**
     * canPublish is a Boolean that may be null, so test it with Boolean.TRUE.equals(...) instead
     * of unboxing it.
     */
    private Boolean canPublish;//是否能发布

    /**
     * filedIds is one String; the class neither splits it nor counts the ids inside it.
     */
    private String filedIds;//文件id

    /**
     * A null isDraft matches neither code, so a reader must pick a default for it.
     */
    private String isDraft;//是否是草稿（00 存草稿，01普通发布）




    public String getFiledIds() {
        return filedIds;
    }

    public void setFiledIds(String filedIds) {
        this.filedIds = filedIds;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public String getMessageInfoH5() {
        return messageInfoH5;
    }

    public void setMessageInfoH5(String messageInfoH5) {
        this.messageInfoH5 = messageInfoH5;
    }

    public String getAtUserIds() {
        return atUserIds;
    }

    public void setAtUserIds(String atUserIds) {
        this.atUserIds = atUserIds;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the stored list itself, so callers' edits change this object's list.
     */
    public List<LessBean.DataBean> getMessageLabelKvVOList() {
        return messageLabelKvVOList;
    }

    public void setMessageLabelKvVOList(List<LessBean.DataBean> messageLabelKvVOList) {
        this.messageLabelKvVOList = messageLabelKvVOList;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLossId() {
        return lossId;
    }

    public void setLossId(String lossId) {
        this.lossId = lossId;
    }

    public String getPairId() {
        return pairId;
    }

    public void setPairId(String pairId) {
        this.pairId = pairId;
    }

    public String getCoverFileId() {
        return coverFileId;
    }

    public void setCoverFileId(String coverFileId) {
        this.coverFileId = coverFileId;
    }

    public Integer getVideoRecordId() {
        return videoRecordId;
    }

    public void setVideoRecordId(Integer videoRecordId) {
        this.videoRecordId = videoRecordId;
    }

    /**
     * Returns the Boolean as stored, so the result may be null.
     */
    public Boolean getCanPublish() {
        return canPublish;
    }

    public void setCanPublish(Boolean canPublish) {
        this.canPublish = canPublish;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getIdentificationResult() {
        return identificationResult;
    }

    public void setIdentificationResult(String identificationResult) {
        this.identificationResult = identificationResult;
    }

    public String getIdentificationImg() {
        return identificationImg;
    }

    public void setIdentificationImg(String identificationImg) {
        this.identificationImg = identificationImg;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }
}
