/*
 * Read-only message summary holding an id, the message text and a type string; all three start
 * null.
 */
package com.by.aidog.baselibrary.http.webbean;

public class Message {
    private Integer messageId;
    private String messageInfo;
    private String messageType;

    public Integer getMessageId() {
        return messageId;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public String getMessageType() {
        return messageType;
    }
}
