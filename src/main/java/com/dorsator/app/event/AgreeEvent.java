/*
 * Event with an Integer payload and an int type code from BaseEvent, plus a mutable agree flag set
 * by the constructor.
 */
package com.dorsator.app.event;

public class AgreeEvent extends BaseEvent<Integer> {
    /**
     * 首页点赞
     */
    public static final int HOME_AGREE_TYPE = 1;
    private boolean isAgree;


    public AgreeEvent(Integer data, int type, boolean isAgree) {
        super(data, type);
        this.isAgree = isAgree;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }
}
