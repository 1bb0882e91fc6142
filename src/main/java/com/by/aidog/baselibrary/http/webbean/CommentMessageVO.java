/*
 * Read-only record for a comment notification. It holds ids for the message, topic, comment and
 * parent comment, an answer id, and the commenter's user id, nickname and head image. It also
 * carries the parent comment text, the message text and type, the comment text, two mention lists
 * and attached files. Nothing inside the class writes these fields, so unfilled ones stay null, or
 * 0 for answerId.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class CommentMessageVO {
    private String baseMessageType;
    private Integer trialReportId;
    private String delFlag;
    private Integer messageId;
    private Topicinfo topicinfo;
    private Integer topicinfoId;
    /**
     * answerId is a primitive int, unlike the other ids, so an absent value reads as 0 rather than
     * null. That cannot be told apart from a real id of 0.
     */
    private int answerId;
    private String type;
    private Integer userId;
    private Integer commentId;
    private String nickname;
    private Integer parentCommentId;
    private String parentCommentInfo;
    private String createTime;
    private String messageInfo;
    /**
     * atusers and commentAtusers are separate Userinfo lists; neither is filled from the other.
     */
    private List<Userinfo> atusers;
    private String commentInfo;
    private List<Userinfo> commentAtusers;
    private String headImg;
    private String messageType;
    private List<File> fileList;

    public String getBaseMessageType() {
        return baseMessageType;
    }

    public Integer getTrialReportId() {
        return trialReportId;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public Topicinfo getTopicinfo() {
        return topicinfo;
    }

    public Integer getTopicinfoId() {
        return topicinfoId;
    }

    public int getAnswerId() {
        return answerId;
    }

    public String getType() {
        return type;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getCommentId() {
        return commentId;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getParentCommentId() {
        return parentCommentId;
    }

    public String getParentCommentInfo() {
        return parentCommentInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public List<Userinfo> getAtusers() {
        return atusers;
    }

    public String getCommentInfo() {
        return commentInfo;
    }

    public List<Userinfo> getCommentAtusers() {
        return commentAtusers;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMessageType() {
        return messageType;
    }

    public List<File> getFileList() {
        return fileList;
    }
}
