// Stand-in for AMap 3D map SDK 8.x (com.amap.api.maps): where the map looks (centre and zoom).
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
