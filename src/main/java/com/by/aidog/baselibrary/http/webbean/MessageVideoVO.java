/*
 * Carries one video message for display: its id and text, the poster's id, nickname and avatar,
 * the video file, four counters, status codes tied to the viewer, cover size and file id,
 * mentioned users, label, intro and a few extra fields. Besides getters and setters it has an
 * empty public no-argument constructor and a toString that prints only four fields. No field is
 * checked or derived, so each is null until its setter runs. Callers read the state codes as
 * Strings and the counters as boxed Integers that may be null.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

//h5 消息信息
public class MessageVideoVO {

    private Integer messageId;
    private String messageInfo;

    private Integer userId;//发布消息的用户id
    private String nickName;//发布消息的用户昵称
    private String headImg;//头像

    /**
     * fileId is an Integer while coverFileId below is a String, so comparing or copying between
     * them needs a conversion.
     */
    private Integer fileId;//视频文件id
    private String  fileUrl;//视频

    /**
     * The counters are boxed Integers and may be null; unboxing an unset one into an int throws a
     * NullPointerException.
     */
    private Integer cntComment;//评论数
    private Integer cntRead;//阅读数
    private Integer cntAgree;//赞
    private Integer cntTranspond;//转发
    private String  videoCover;//封面
    /**
     * The two status codes are Strings, so compare them with equals; null matches neither code.
     */
    private String agreeStatus;//赞状态（00：未赞，01：已赞）
    private String collectionStatus;//收藏状态（00：未收藏，01：已收藏）
    private String createTime;//发布时间
    /**
     * Cover height and width are text; a caller sizing a view must parse them, for example "1280"
     * to 1280, and handle null.
     */
    private String coverHeight;//封面高
    private String coverWidth;//封面宽
    private String coverFileId;//切片用缩略图文件id

    /**
     * atusers holds Userinfo objects directly, whereas MessageVO carries mentioned users as one
     * comma-separated id String.
     */
    private List<Userinfo> atusers;//h5 atusers

    private Integer labelId;//标签id
    private String labelName;//标签名称
    private String   isSelf;//是否自己（00：是，01：否）
    private String followStatus;//是否关注（00：未关注，01：已关注）

    private String intro;//宠物简介

    /**
     * messageLabelKvStr holds the labels as one String, and this class does not parse it.
     */
    private String   messageLabelKvStr;//消息标签
    private String sex;

    /**
     * The field Integerro is a String; its accessors are getIntegerro and setIntegerro.
     */
    private String Integerro;
    private Integer tribeMessageId;//部落id
    private Integer collectionNum;//被收藏次数

/**
 * Explicit no-argument constructor that sets nothing, so every field starts null.
 */
public MessageVideoVO(){

}

    /**
     * Prints only messageId, messageInfo, cntAgree and agreeStatus, so objects that differ in
     * other fields print alike; Strings are wrapped in single quotes and nulls print as null, e.g.
     * messageId 7 with agreeStatus "01" gives MessageVideoVO{messageId=7, ..., agreeStatus='01'}.
     */
    @Override
    public String toString() {
        return "MessageVideoVO{" +
                "messageId=" + messageId +
                ", messageInfo='" + messageInfo + '\'' +
                ", cntAgree=" + cntAgree +
                ", agreeStatus='" + agreeStatus + '\'' +
                '}';
    }

    public Integer getMessageId() {
        return messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Integer getFileId() {
        return fileId;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Integer getCntComment() {
        return cntComment;
    }

    public void setCntComment(Integer cntComment) {
        this.cntComment = cntComment;
    }

    public Integer getCntRead() {
        return cntRead;
    }

    public void setCntRead(Integer cntRead) {
        this.cntRead = cntRead;
    }

    public Integer getCntAgree() {
        return cntAgree;
    }

    public void setCntAgree(Integer cntAgree) {
        this.cntAgree = cntAgree;
    }

    public Integer getCntTranspond() {
        return cntTranspond;
    }

    public void setCntTranspond(Integer cntTranspond) {
        this.cntTranspond = cntTranspond;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getAgreeStatus() {
        return agreeStatus;
    }

    public void setAgreeStatus(String agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    public String getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(String collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(String coverHeight) {
        this.coverHeight = coverHeight;
    }

    public String getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(String coverWidth) {
        this.coverWidth = coverWidth;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object.
     */
    public List<Userinfo> getAtusers() {
        return atusers;
    }

    public void setAtusers(List<Userinfo> atusers) {
        this.atusers = atusers;
    }

    public Integer getLabelId() {
        return labelId;
    }

    public void setLabelId(Integer labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getMessageLabelKvStr() {
        return messageLabelKvStr;
    }

    public void setMessageLabelKvStr(String messageLabelKvStr) {
        this.messageLabelKvStr = messageLabelKvStr;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCoverFileId() {
        return coverFileId;
    }

    public void setCoverFileId(String coverFileId) {
        this.coverFileId = coverFileId;
    }

    public String getIntegerro() {
        return Integerro;
    }

    /**
     * The parameter is lower-case integerro and the field is Integerro, so the plain assignment
     * reaches the field without this.
     */
    public void setIntegerro(String integerro) {
        Integerro = integerro;
    }

    public Integer getTribeMessageId() {
        return tribeMessageId;
    }

    public void setTribeMessageId(Integer tribeMessageId) {
        this.tribeMessageId = tribeMessageId;
    }

    public Integer getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(Integer collectionNum) {
        this.collectionNum = collectionNum;
    }
}
