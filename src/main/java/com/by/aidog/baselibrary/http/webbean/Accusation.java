/*
 * Report object with a type, content, message id and user id. It has setters but no getters, so
 * nothing in this class reads the values back.
 */
package com.by.aidog.baselibrary.http.webbean;

public class Accusation {
    private String accusationType;
    private String accusationContent;
    private Integer messageId;
    private Integer userId;

    public void setAccusationType(String accusationType) {
        this.accusationType = accusationType;
    }

    public void setAccusationContent(String accusationContent) {
        this.accusationContent = accusationContent;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
