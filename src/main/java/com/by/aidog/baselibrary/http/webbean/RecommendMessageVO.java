/*
 * Read-only card data for a recommended message: id, label, video cover, author avatar and
 * nickname, type values and text. agreeStatus and messageAgreeNum also have setters, so they are
 * the two fields code can update in place.
 */
package com.by.aidog.baselibrary.http.webbean;

public class RecommendMessageVO {
    private Integer messageId;
    private String agreeStatus;
    /**
     * The agree count is a String, so a caller changing it through setMessageAgreeNum must parse
     * and reformat it.
     */
    private String messageAgreeNum;
    private String labelName;
    private String videoCover;
    private String headImg;
    private String nickname;
    private String messageType;
    /**
     * type is a primitive int that reads 0 when unset, kept apart from the messageType string.
     */
    private int type;
    private String messageInfo;
    private Integer messageLabelId;

    public Integer getMessageId() {
        return messageId;
    }

    public void setAgreeStatus(String agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    public String getAgreeStatus() {
        return agreeStatus;
    }

    public String getMessageAgreeNum() {
        return messageAgreeNum;
    }

    public void setMessageAgreeNum(String messageAgreeNum) {
        this.messageAgreeNum = messageAgreeNum;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMessageType() {
        return messageType;
    }

    public int getType() {
        return type;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public Integer getMessageLabelId() {
        return messageLabelId;
    }
}
