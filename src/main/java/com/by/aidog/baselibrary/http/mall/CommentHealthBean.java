package com.by.aidog.baselibrary.http.mall;

public class CommentHealthBean {
    private Integer userId;
    private Integer articleId;
    private String content;
    private Integer replyCommentsId;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setArticleId(Integer articleId) {
        this.articleId = articleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReplyCommentsId(Integer replyCommentsId) {
        this.replyCommentsId = replyCommentsId;
    }
}
