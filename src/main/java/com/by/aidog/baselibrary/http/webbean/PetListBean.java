/*
 * One pet in a list with its name, id, image, device fields (electricQuantity, MAC address, device
 * number) and walk data (duration, distance, walk id). Only select has a setter, so it is the
 * single value code can change through this class.
 */
package com.by.aidog.baselibrary.http.webbean;

public class PetListBean {
    private String petName;
    private Integer petId;
    private String petImg;
    private String electricQuantity;
    private String macAddress;
    /**
     * walkDuration and walkId are primitive ints and read 0 when unset, while petId is a boxed
     * Integer and reads null.
     */
    private int walkDuration;
    private String distanceNum;
    private int walkId;
    private String deviceNo;
    private boolean select;

    public String getPetName() {
        return petName;
    }

    public Integer getPetId() {
        return petId;
    }

    public String getPetImg() {
        return petImg;
    }

    public String getElectricQuantity() {
        return electricQuantity;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getWalkDuration() {
        return walkDuration;
    }

    public String getDistanceNum() {
        return distanceNum;
    }

    public int getWalkId() {
        return walkId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }
}
