// Stand-in for AMap 3D map SDK 8.x (com.amap.api.maps, served jar replaced: it needs native libraries
// that don't exist here): a circle (centre, radius in metres) on the map.
package com.amap.api.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> onMap;
    private final LatLng center;
    private double radius;

    public Circle(List<Circle> onMap, CircleOptions options) {
        this.onMap = onMap;
        this.center = options.center;
    }

    public void setRadius(double metres) {
        radius = metres;
    }

    public void remove() {
        onMap.remove(this);
    }
}
