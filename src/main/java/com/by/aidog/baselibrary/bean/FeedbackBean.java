package com.by.aidog.baselibrary.bean;

/** A user's feedback as UserAPI.feedbackSave sends it: who, the kind chosen and the text. */
public class FeedbackBean {
    private Integer userId;
    private String feedbackType;
    private String content;

    public FeedbackBean(Integer userId, String feedbackType, String content) {
        this.userId = userId;
        this.feedbackType = feedbackType;
        this.content = content;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getContent() {
        return content;
    }
}
