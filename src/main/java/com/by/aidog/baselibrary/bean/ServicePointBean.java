/*
 * Read-only service point: name, address, opening time, id, a distance and coordinates. The id and
 * coordinates are primitives, so they read 0 when unset, while distances is a string the caller
 * must parse itself.
 */
package com.by.aidog.baselibrary.bean;

public class ServicePointBean {
    private String pointName;
    private String detailAddress;
    private String openTime;
    private int servicePointId;
    private String distances;
    private double latitude;
    private double longitude;

    public String getPointName() {
        return pointName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getServicePointId() {
        return servicePointId;
    }

    public String getDistances() {
        return distances;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
