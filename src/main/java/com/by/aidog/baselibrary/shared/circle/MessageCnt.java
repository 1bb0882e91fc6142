/*
 * Links a message id to its like count, held as a Cnt that also records whether the current user
 * liked it.
 */
package com.by.aidog.baselibrary.shared.circle;

public class MessageCnt {
    private int messageId;
    private Cnt agreeCnt;
    public MessageCnt(int messageId,Cnt agreeCnt) {
        this.messageId=messageId;
        this.agreeCnt=agreeCnt;
    }
    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public Cnt getAgreeCnt() {
        return agreeCnt;
    }

    public void setAgreeCnt(Cnt agreeCnt) {
        this.agreeCnt = agreeCnt;
    }
}
