/*
 * Standalone event carrying an update flag and an optional Integer pet id; receivers must allow
 * for a missing id.
 */
package com.dorsator.app.event;

public class UpdatePetInfoEvent {
    private boolean isUpdate;
    private Integer petId;

    /**
     * Leaves petId null, so getPetId returns null for events built this way.
     */
    public UpdatePetInfoEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public UpdatePetInfoEvent(boolean isUpdate, Integer petId) {
        this.isUpdate = isUpdate;
        this.petId = petId;
    }

    public Integer getPetId() {
        return petId;
    }

    public void setPetId(Integer petId) {
        this.petId = petId;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
