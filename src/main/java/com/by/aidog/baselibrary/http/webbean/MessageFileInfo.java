/*
 * Carries one posted message as a flat set of fields, with a getter and a setter for each and no
 * other logic. The fields cover the message's id, poster and text, four counters, status codes
 * tied to the viewer, attached files, the poster's info, a label, mentioned users, cover size and
 * a nested list of comments. Nothing is checked or derived: every field starts as null and holds
 * whatever its setter last stored, so readers must handle null for both the boxed numbers and the
 * lists.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

//消息文件信息
public class MessageFileInfo {

    private Integer messageId;//消息id
    private Integer userId;//发布消息用户id
    private String messageType;//消息类型（00：视频，01：图文）
    private String videoCover;//视频封面
    private String messageInfo;//消息内容

    /**
     * The four counters are boxed Integer values, so each stays null until set; unboxing an unset
     * one into an int throws a NullPointerException.
     */
    private Integer cntComment;//评论
    private Integer cntTranspond;//转发
    private Integer cntAgree;//赞
    private Integer cntRead;//阅读数

    /**
     * Status values here and below are Strings, so compare them by content with equals; ==
     * compares references and can fail for equal text.
     */
    private String agreeStatus;//是否赞过（00：未赞，01：已赞）

    /**
     * fileCount is stored apart from fileList, and nothing in this class keeps the two in step, so
     * a fileCount of 3 can sit beside a null or empty fileList.
     */
    private Integer fileCount;//文件个数
    private String isFlag;
    private String delFlag;
    private String followStatus;
    private String isSelf;//是否自己（00：是，01：否）
    private String level;//00:最新,01:该用户发布的最新
    private String listType;

    /**
     * createTime is kept as text, not as a Date, so sorting or time arithmetic needs the caller to
     * parse it first.
     */
    private String createTime;//发布时间
    /**
     * File resolves to the File type of this package, not java.io.File, since only java.util.List
     * is imported; the list may be null when no files were set.
     */
    private List<File> fileList;//文件

    private Userinfo userInfo;//用户信息
    private MessageLabel messageLabel;//标签
    private List<Userinfo> atusers;// at用户集合

    private String petBreed;//品种
    /**
     * Cover width and height are Strings, so a layout using them must parse them, for example
     * "720" to 720, and must handle null or non-numeric text.
     */
    private String coverWidth;//封面宽
    private String coverHeight;//封面高
    private Integer collectionId;

    private Integer historyId;


    /**
     * commentList nests FirstCommentVO objects inside the message and stays null unless a list is
     * set.
     */
    private List<FirstCommentVO> commentList;//评论信息
    public Integer getMessageId() {
        return messageId;
    }
    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public Integer getCntComment() {
        return cntComment;
    }

    public void setCntComment(Integer cntComment) {
        this.cntComment = cntComment;
    }

    public Integer getCntTranspond() {
        return cntTranspond;
    }

    public void setCntTranspond(Integer cntTranspond) {
        this.cntTranspond = cntTranspond;
    }

    public Integer getCntAgree() {
        return cntAgree;
    }

    public void setCntAgree(Integer cntAgree) {
        this.cntAgree = cntAgree;
    }

    public Integer getCntRead() {
        return cntRead;
    }

    public void setCntRead(Integer cntRead) {
        this.cntRead = cntRead;
    }

    public Integer getFileCount() {
        return fileCount;
    }

    public void setFileCount(Integer fileCount) {
        this.fileCount = fileCount;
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

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getAgreeStatus() {
        return agreeStatus;
    }

    public void setAgreeStatus(String agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object's list.
     */
    public List<File> getFileList() {
        return fileList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getFileList.
     */
    public void setFileList(List<File> fileList) {
        this.fileList = fileList;
    }
    public Userinfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Userinfo userInfo) {
        this.userInfo = userInfo;
    }

    public MessageLabel getMessageLabel() {
        return messageLabel;
    }

    public void setMessageLabel(MessageLabel messageLabel) {
        this.messageLabel = messageLabel;
    }

    public List<Userinfo> getAtusers() {
        return atusers;
    }

    public void setAtusers(List<Userinfo> atusers) {
        this.atusers = atusers;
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

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }


    public String getPetBreed() {
        return petBreed;
    }

    public void setPetBreed(String petBreed) {
        this.petBreed = petBreed;
    }

    public Integer getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(Integer collectionId) {
        this.collectionId = collectionId;
    }

    public Integer getHistoryId() {
        return historyId;
    }

    public void setHistoryId(Integer historyId) {
        this.historyId = historyId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public List<FirstCommentVO> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<FirstCommentVO> commentList) {
        this.commentList = commentList;
    }
}
