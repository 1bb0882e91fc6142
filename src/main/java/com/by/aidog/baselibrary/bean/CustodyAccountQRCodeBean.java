/*
 * QR-code payload for custody: the type string comes from QRCodeBaseBean, and this class adds the
 * owner's id and name plus pet ids and names, each group packed into one String.
 */
package com.by.aidog.baselibrary.bean;

public class CustodyAccountQRCodeBean extends QRCodeBaseBean {
    /**
     * An int, so it reads 0 when never set.
     */
    private int petMasterUserId;// 哪个用户在托管，托管人信息
    private String petMasterName;
    private String petIds;// 托管宠物的id串
    private String petNames;//托管宠物的名字串

    public int getPetMasterUserId() {
        return petMasterUserId;
    }

    public void setPetMasterUserId(int petMasterUserId) {
        this.petMasterUserId = petMasterUserId;
    }

    public String getPetMasterName() {
        return petMasterName;
    }

    public void setPetMasterName(String petMasterName) {
        this.petMasterName = petMasterName;
    }

    public String getPetIds() {
        return petIds;
    }

    public void setPetIds(String petIds) {
        this.petIds = petIds;
    }

    public String getPetNames() {
        return petNames;
    }

    public void setPetNames(String petNames) {
        this.petNames = petNames;
    }
}
