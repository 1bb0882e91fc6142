// Stand-in for AMap location SDK 5.x (com.amap.api.location): receives AMapLocationClient's fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
