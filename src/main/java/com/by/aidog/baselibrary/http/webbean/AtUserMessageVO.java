/*
 * Read-only record for a message that mentions users. It holds ids for the message, topic, comment
 * and parent comment, the sender as a Userinfo, the Message itself, the reply and comment texts,
 * three separate lists of mentioned users, and attached files. No field has a setter, so anything
 * not filled from outside stays null.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class AtUserMessageVO {
    private String baseMessageType;
    private Integer trialReportId;
    private String delFlag;
    private Integer messageId;
    private Topicinfo topicinfo;
    private Integer topicinfoId;
    private String type;
    /**
     * senderId and sender are stored separately, and nothing here keeps them consistent.
     */
    private Integer senderId;
    private Integer commentId;
    private Userinfo sender;
    private Integer parentCommentId;
    private String createTime;
    private Message message;
    /**
     * atusers, replyAtusers and commentAtusers are three independent Userinfo lists. None is
     * derived from another, so each must be null-checked on its own.
     */
    private List<Userinfo> atusers;
    private String replyInfo;
    private List<Userinfo> replyAtusers;
    private String commentInfo;
    private List<Userinfo> commentAtusers;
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

    public String getType() {
        return type;
    }

    public Integer getSenderId() {
        return senderId;
    }

    public Integer getCommentId() {
        return commentId;
    }

    public Userinfo getSender() {
        return sender;
    }

    public Integer getParentCommentId() {
        return parentCommentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Message getMessage() {
        return message;
    }

    public List<Userinfo> getAtusers() {
        return atusers;
    }

    public String getReplyInfo() {
        return replyInfo;
    }

    public List<Userinfo> getReplyAtusers() {
        return replyAtusers;
    }

    public String getCommentInfo() {
        return commentInfo;
    }

    public List<Userinfo> getCommentAtusers() {
        return commentAtusers;
    }

    public List<File> getFileList() {
        return fileList;
    }
}
