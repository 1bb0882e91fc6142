/*
 * Read-only detail of one posted message: author id, avatar and nickname, text, mentioned users,
 * attached files, label, address, creation time, agree and collection state with their counts,
 * plus identification and video-cover data. Nothing in the class assigns a field, so every value
 * stays null until filled reflectively.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class MessageDetailVO {
    private Integer messageId;
    private Integer userId;
    private String headImg;
    private String nickName;
    private String messageInfo;
    /**
     * Userinfo and File are types of this package, resolved without imports.
     */
    private List<Userinfo> atusers;
    private String followStatus;
    private String messageType;
    private List<File> files;
    private String labelName;
    private Integer labelId;
    private String address;
    private String createTime;
    /**
     * agreeStatus, followStatus and collectionsStatus are strings, while the counts cntAgree and
     * collectionNum are boxed Integers that are null when absent.
     */
    private String agreeStatus;
    private Integer cntAgree;
    private String collectionsStatus;
    private Integer collectionNum;
    private String labelType;
    /**
     * messageLabelKvStr is returned exactly as stored; this class does no parsing of it.
     */
    private String messageLabelKvStr;
    private String identificationResult;
    private String identificationImg;
    private String videoCover;

    public Integer getMessageId() {
        return messageId;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public List<Userinfo> getAtusers() {
        return atusers;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public String getMessageType() {
        return messageType;
    }

    public List<File> getFiles() {
        return files;
    }

    public String getLabelName() {
        return labelName;
    }

    public Integer getLabelId() {
        return labelId;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAgreeStatus() {
        return agreeStatus;
    }

    public Integer getCntAgree() {
        return cntAgree;
    }

    public String getCollectionsStatus() {
        return collectionsStatus;
    }

    public Integer getCollectionNum() {
        return collectionNum;
    }

    public String getLabelType() {
        return labelType;
    }

    public String getMessageLabelKvStr() {
        return messageLabelKvStr;
    }

    public String getIdentificationResult() {
        return identificationResult;
    }

    public String getIdentificationImg() {
        return identificationImg;
    }

    public String getVideoCover() {
        return videoCover;
    }
}
