// Stand-in for AMap search SDK 7.x (com.amap.api.services, served jar replaced: its server can't be
// reached here): a point of a POI or a search bound.
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude, longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
