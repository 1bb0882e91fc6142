/*
 * Holds one tribe post as received, with author data present both as a nested Userinfo and as flat
 * nickName, headImg and userId fields. Several counters overlap in meaning: messageReadnum and
 * cntRead, messageTranspondnum and cntTranspond, cntComment and commentNum. Apart from plain
 * accessors, the only logic is toMessageFileInfo. It copies a fixed subset into a new
 * MessageFileInfo, wraps each comment as a FirstCommentVO tied to this post's id, and picks the
 * author object. That method decides which twin of each overlapping field is copied, so setting
 * the other twin does not change the converted result.
 */
package com.by.aidog.baselibrary.http.webbean;

import com.by.aidog.baselibrary.DogUtil;

import java.util.Date;
import java.util.List;

public class TribeMessageListVO {

//    userId	发布人id
//    userInfo.nickname	发布人昵称
//    userInfo.headImg	发布人头像
//    tribeMessageId	动态id
//    messageInfo	动态内容
//    messageType	动态类型
//    address	地址
//    level	热门等级
//    messageReadnum	阅读量
//    messageTranspondnum	转发数量
//    messageLabel.labelName	标签名称
//    messageLabel.labelId	标签id
//    activeTime	活跃时间
//    createTime	发布时间
//    videoCover	视频封面
//    coverFileId
//    commentList	评论列表

    private Integer userId;
    /**
     * Nested author object. toMessageFileInfo prefers it and falls back to the flat nickName,
     * headImg and userId fields only when this is null.
     */
    private Userinfo userInfo;
    private Integer tribeMessageId;
    private String messageInfo;
    private String messageType;
    private String address;
    private Integer level;
    private Integer recommendType;
    private Integer messageReadnum;
    private Integer messageTranspondnum;
    /**
     * toMessageFileInfo does not read labelName or labelId; it passes on only the messageLabel
     * object.
     */
    private String labelName;
    private String labelId;
    /**
     * activeTime is a Date while createTime is a String; neither is converted here, and activeTime
     * is not carried into MessageFileInfo.
     */
    private Date activeTime;
    private List<CommentVO> commentList;
    //视频封面
    private String videoCover;
    //@的人
    private List<Userinfo> atusers;
    /**
     * Of the two file lists, fileList and files, only fileList is copied into MessageFileInfo.
     */
    private List<File> fileList;
    private String collectionsStatus;
    private String nickName;
    private String headImg;
    /**
     * 是否关注
     */
    private String followStatus;
    /**
     * 删除标记
     */
    private String delFlag;

    /** 是否点赞**/
    private String agreeStatus;

    private String isSelf;

    private String isFlag;
    private String createTime;

    /**
     * toMessageFileInfo copies cntComment and cntAgree but not cntRead, cntTranspond, commentNum
     * or collectionNum. The read and forward counts come from messageReadnum and
     * messageTranspondnum instead.
     */
    private Integer cntComment;
    // 阅读量
    private Integer cntRead;
    // 点赞数
    private Integer cntAgree;
    // 转发数量
    private Integer cntTranspond;
    private Integer commentNum;
    private Integer collectionNum;

    private Integer coverFileId;

    private List<File> files;

    private MessageLabel messageLabel;

    public Date getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Date activeTime) {
        this.activeTime = activeTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgreeStatus() {
        return agreeStatus;
    }

    public void setAgreeStatus(String agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    public List<CommentVO> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentVO> commentList) {
        this.commentList = commentList;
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

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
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

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public Integer getMessageReadnum() {
        return messageReadnum;
    }

    public void setMessageReadnum(Integer messageReadnum) {
        this.messageReadnum = messageReadnum;
    }

    public Integer getMessageTranspondnum() {
        return messageTranspondnum;
    }

    public void setMessageTranspondnum(Integer messageTranspondnum) {
        this.messageTranspondnum = messageTranspondnum;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
    }

    public Integer getTribeMessageId() {
        return tribeMessageId;
    }

    public void setTribeMessageId(Integer tribeMessageId) {
        this.tribeMessageId = tribeMessageId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Userinfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Userinfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<Userinfo> getAtusers() {
        return atusers;
    }

    public void setAtusers(List<Userinfo> atusers) {
        this.atusers = atusers;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getCollectionsStatus() {
        return collectionsStatus;
    }

    public void setCollectionsStatus(String collectionsStatus) {
        this.collectionsStatus = collectionsStatus;
    }

    public List<File> getFileList() {
        return fileList;
    }

    public void setFileList(List<File> fileList) {
        this.fileList = fileList;
    }

    public Integer getCntAgree() {
        return cntAgree;
    }

    public void setCntAgree(Integer cntAgree) {
        this.cntAgree = cntAgree;
    }

    public Integer getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(Integer collectionNum) {
        this.collectionNum = collectionNum;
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

    public Integer getCntTranspond() {
        return cntTranspond;
    }

    public void setCntTranspond(Integer cntTranspond) {
        this.cntTranspond = cntTranspond;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public Integer getCoverFileId() {
        return coverFileId;
    }

    public void setCoverFileId(Integer coverFileId) {
        this.coverFileId = coverFileId;
    }

    public List<File> getFiles() {
        return files;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public MessageLabel getMessageLabel() {
        return messageLabel;
    }

    public void setMessageLabel(MessageLabel messageLabel) {
        this.messageLabel = messageLabel;
    }

    /**
     * Builds a new MessageFileInfo on each call without changing this instance. Fields such as
     * address, activeTime, recommendType, collectionsStatus, coverFileId, files, labelName and
     * labelId are not carried over.
     */
    public MessageFileInfo toMessageFileInfo(){
        MessageFileInfo messageFileInfo = new MessageFileInfo();
        messageFileInfo.setAgreeStatus(agreeStatus);
        // DogUtil.list().mapChild walks the comment list and passes each CommentVO to
        // FirstCommentVO.create together with tribeMessageId, so every converted comment is tied
        // to this post's id.
        messageFileInfo.setCommentList(DogUtil.list().mapChild(commentList, commentVO -> FirstCommentVO.create(commentVO,tribeMessageId)));
        messageFileInfo.setCreateTime(createTime);
        messageFileInfo.setDelFlag(delFlag);
        messageFileInfo.setFileList(fileList);
        messageFileInfo.setFollowStatus(followStatus);
        messageFileInfo.setIsFlag(isFlag);
        messageFileInfo.setMessageLabel(messageLabel);
        // level is an Integer, so String.valueOf takes the Object overload: 3 becomes "3", and an
        // unset level becomes the text "null", not null.
        messageFileInfo.setLevel(String.valueOf(level));
        messageFileInfo.setCntAgree(cntAgree);
        messageFileInfo.setCntComment(cntComment);
        messageFileInfo.setMessageInfo(messageInfo);
        // The read and forward counts come from messageReadnum and messageTranspondnum, not from
        // this class's cntRead and cntTranspond fields.
        messageFileInfo.setCntRead(messageReadnum);
        messageFileInfo.setCntTranspond(messageTranspondnum);

        messageFileInfo.setMessageType(messageType);
        // The post id is stored on the result under the name messageId.
        messageFileInfo.setMessageId(tribeMessageId);

        messageFileInfo.setUserId(userId);
        messageFileInfo.setUserInfo(userInfo);

        messageFileInfo.setAtusers(atusers);
        messageFileInfo.setVideoCover(videoCover);

        // Fallback author built from the flat fields. It is always constructed but used only when
        // userInfo is null.
        Userinfo userinfo = new Userinfo();
        userinfo.setNickname(nickName);
        userinfo.setUserId(userId);
        userinfo.setHeadImg(headImg);

        // Decides which author object the result ends up with, replacing the value set earlier.
        // For example, with userInfo null, nickName "Bo", headImg "h.jpg" and userId 7, the result
        // carries a new Userinfo holding those three values.
        messageFileInfo.setUserInfo(userInfo != null ? userInfo : userinfo);
        messageFileInfo.setIsSelf(isSelf);

        return messageFileInfo;
    }


}
