// Stand-in for AMap 3D map SDK 8.x (com.amap.api.maps, served jar replaced: it needs native libraries
// that don't exist here): a marker on the map, with the object the app hangs on it.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> onMap;
    private LatLng position;
    private Object object;

    public Marker(List<Marker> onMap, MarkerOptions options) {
        this.onMap = onMap;
        this.position = options.position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void remove() {
        onMap.remove(this);
    }
}
