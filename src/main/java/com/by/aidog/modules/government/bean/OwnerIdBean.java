package com.by.aidog.modules.government.bean;

/**
 * Posted (sticky) when the owner's basic information was saved, so the later steps of the
 * application know the owner record they fill in.
 */
public class OwnerIdBean {
    private final Integer ownerId;

    public OwnerIdBean(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getOwnerId() {
        return ownerId;
    }
}
