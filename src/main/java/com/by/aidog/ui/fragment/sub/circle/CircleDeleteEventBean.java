/*
 * Immutable event holding the id of a deleted circle message and, optionally, its list position;
 * the one-argument constructor stores -1 as the position.
 */
package com.by.aidog.ui.fragment.sub.circle;

public class CircleDeleteEventBean {
    private final int messageId;
    private final int position;

    public CircleDeleteEventBean(int messageId, int position) {
        this.messageId = messageId;
        this.position = position;
    }

    public CircleDeleteEventBean(int messageId) {
        this.messageId = messageId;
        this.position = -1;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getPosition() {
        return position;
    }
}
