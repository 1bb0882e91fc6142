package com.by.aidog.baselibrary.http.webbean;

public class Message {
    private Integer messageId;

    public Integer getMessageId() {
        return messageId;
    }
}
