/*
 * Mutable holder of four values, each with a plain getter and setter; setters store values as
 * given without checks, and getters return them unchanged.
 */
package com.by.aidog.baselibrary.http.mall;

public class CommentHealthBean {
    private Integer userId;
    private Integer articleId;
    private String content;
    /**
     * Boxed Integer, so it can stay null; unboxing a null result of getReplyCommentsId into an int
     * throws NullPointerException.
     */
    private Integer replyCommentsId;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getArticleId() {
        return articleId;
    }

    public void setArticleId(Integer articleId) {
        this.articleId = articleId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getReplyCommentsId() {
        return replyCommentsId;
    }

    public void setReplyCommentsId(Integer replyCommentsId) {
        this.replyCommentsId = replyCommentsId;
    }
}
