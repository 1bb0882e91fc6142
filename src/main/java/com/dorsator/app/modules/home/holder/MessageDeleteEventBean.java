/*
 * Holds one adapter position, fixed at construction, naming a list row for a delete event.
 */
package com.dorsator.app.modules.home.holder;

public class MessageDeleteEventBean {

    private final int adapterPosition;

    public MessageDeleteEventBean(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }
}
