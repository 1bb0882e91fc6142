/*
 * Write-only request data reporting a phone position with device context: latitude and longitude
 * as strings, a Bluetooth status string and a device number. No getter reads the fields back.
 */
package com.by.aidog.baselibrary.http.webbean;

public class MobilePositionBean {
    private String latitude;
    private String longitude;
    private String blueToothStatus;
    private String deviceNo;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setBlueToothStatus(String blueToothStatus) {
        this.blueToothStatus = blueToothStatus;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
}
