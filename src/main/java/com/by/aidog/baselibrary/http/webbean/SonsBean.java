/*
 * Read-only reply item with author image, name and label, the replied-to name and label, content,
 * time, a like count held both as likeStr text and as the int like, a comment id and a
 * comment-count string.
 */
package com.by.aidog.baselibrary.http.webbean;

public class SonsBean {
    private String img;
    private String name;
    private String label;
    private String replyName;
    private String replyLabel;
    private String content;
    private String createTime;
    private String likeStr;
    /**
     * like is a primitive int that reads 0 when unset, while likeStr is then null, so the two can
     * disagree.
     */
    private int like;
    private String commentsId;
    private String commentsNumStr;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getReplyLabel() {
        return replyLabel;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLikeStr() {
        return likeStr;
    }

    public int getLike() {
        return like;
    }

    public String getCommentsId() {
        return commentsId;
    }

    public String getCommentsNumStr() {
        return commentsNumStr;
    }
}
