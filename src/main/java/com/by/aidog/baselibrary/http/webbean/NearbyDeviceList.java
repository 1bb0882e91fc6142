/*
 * Read-only map data for a nearby pet: coordinates as strings, the pet id and image, an isMyData
 * string and a guardian flag. getGuardian uses the get prefix for a boolean and returns false when
 * unset.
 */
package com.by.aidog.baselibrary.http.webbean;

public class NearbyDeviceList {
    private String latitude;
    private String longitude;
    private Integer petId;
    private String isMyData;
    private boolean guardian;
    private String petImg;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Integer getPetId() {
        return petId;
    }

    public String getIsMyData() {
        return isMyData;
    }

    public boolean getGuardian() {
        return guardian;
    }

    public String getPetImg() {
        return petImg;
    }
}
