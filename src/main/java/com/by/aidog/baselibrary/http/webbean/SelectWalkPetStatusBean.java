/*
 * Holds a walk-status string, a device string, an int status and a list of PetListBean, each
 * behind a getter and setter with no logic.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class SelectWalkPetStatusBean {

    private String walkStatus;
    private String userDeviceNo;
    /**
     * Primitive, so status reads 0 until set and cannot signal absence the way the null String and
     * List fields can.
     */
    private int status;
    private List<PetListBean> petList;

    public String getWalkStatus() {
        return walkStatus;
    }

    public void setWalkStatus(String walkStatus) {
        this.walkStatus = walkStatus;
    }

    public String getUserDeviceNo() {
        return userDeviceNo;
    }

    public void setUserDeviceNo(String userDeviceNo) {
        this.userDeviceNo = userDeviceNo;
    }

    public List<PetListBean> getPetList() {
        return petList;
    }

    public void setPetList(List<PetListBean> petList) {
        this.petList = petList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
