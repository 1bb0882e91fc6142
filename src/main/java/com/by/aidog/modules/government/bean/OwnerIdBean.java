package com.by.aidog.modules.government.bean;

public class OwnerIdBean {
    private Integer ownerId;

    public OwnerIdBean(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getOwnerId() {
        return ownerId;
    }
}
