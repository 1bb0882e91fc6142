// Stand-in for AMap 3D map SDK 8.x (com.amap.api.maps): what AMap.addCircle places (colours and
// stroke have nothing to draw on here).
package com.amap.api.maps.model;

public final class CircleOptions {
    LatLng center;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }
}
