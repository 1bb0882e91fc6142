/*
 * Standalone event, not a BaseEvent, holding one mutable update flag set through the constructor
 * or setter.
 */
package com.dorsator.app.event;

public class GroupRecordsEvent {
    private boolean isUpdate;

    public GroupRecordsEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
