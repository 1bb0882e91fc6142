/*
 * Immutable point of interest: coordinates, a display text, a detail address and the province,
 * city and district. All seven values are fixed by the one constructor and no setter exists. Being
 * Serializable, it can be passed whole through Java serialization.
 */
package com.by.aidog.baselibrary.bean;

import java.io.Serializable;

public class PoiAddressBean implements Serializable {
    /**
     * Primitive doubles, so coordinates are never null. The constructor takes longitude before
     * latitude, and swapping the two arguments places the point somewhere else without any error.
     */
    private double longitude;
    private double latitude;
    private String text;
    private String detailAddress;
    private String province;
    private String city;
    private String district;

    public PoiAddressBean(double longitude, double latitude, String text, String detailAddress, String province, String city, String district) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.text = text;
        this.detailAddress = detailAddress;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getText() {
        return text;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
