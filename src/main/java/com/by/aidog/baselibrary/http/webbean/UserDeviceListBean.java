/*
 * Describes one of a user's devices and the pet tied to it: device name, number, MAC, charge
 * level, status and days remaining, plus the pet's image, name, sex and id. Only petImg, deviceNo,
 * towStatus, petName and petId have setters; the rest are read-only once filled.
 */
package com.by.aidog.baselibrary.http.webbean;

public class UserDeviceListBean {
    private String petImg;
    private String deviceName;
    private String deviceNo;
    /**
     * The charge level and daysRemaining (245) are strings, so parse them before doing any
     * arithmetic.
     */
    private String electricQuantity;
    private String macAddress;
    private String towStatus;
    private String petName;
    private String sex;
    private String daysRemaining;
    /**
     * petId is an Integer and can be null; setPetId accepts null too.
     */
    private Integer petId;
    /**
     * A primitive that defaults to false; its getter is named isIsGuardian because the field
     * itself already starts with "is".
     */
    private boolean isGuardian;
    private Integer userId;

    public String getPetImg() {
        return petImg;
    }

    public void setPetImg(String petImg) {
        this.petImg = petImg;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getElectricQuantity() {
        return electricQuantity;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getTowStatus() {
        return towStatus;
    }

    public void setTowStatus(String towStatus) {
        this.towStatus = towStatus;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getSex() {
        return sex;
    }

    public String getDaysRemaining() {
        return daysRemaining;
    }

    public void setPetId(Integer petId) {
        this.petId = petId;
    }

    public Integer getPetId() {
        return petId;
    }

    public boolean isIsGuardian() {
        return isGuardian;
    }

    public Integer getUserId() {
        return userId;
    }
}
