// Stand-in for AMap location SDK 5.x (com.amap.api.location, served jar replaced: its server can't be
// reached here). The position is the setting aidog.location ("<lat>,<lon>", a JVM system property;
// default 29.9998,120.5786, 越城区 in 绍兴); address, city, province, district and POI name are those of
// the nearest place in stubs/backend/places.json within 30 km. Fixes come on the main thread: one,
// or one every interval until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import backend.Places;

public class AMapLocationClient {
    public static final String DEFAULT_POSITION = "29.9998,120.5786";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Runnable fix = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void deliver() {
        AMapLocation location = locate(option.needAddress);
        if (option.onceLocation) {
            started = false;
        } else {
            handler.postDelayed(fix, option.interval);
        }
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
    }

    private static AMapLocation locate(boolean needAddress) {
        AMapLocation location = new AMapLocation("lbs");
        String[] latLon = System.getProperty("aidog.location", DEFAULT_POSITION).split(",");
        try {
            location.setLatitude(Double.parseDouble(latLon[0].trim()));
            location.setLongitude(Double.parseDouble(latLon[1].trim()));
        } catch (RuntimeException e) {
            location.errorCode = 1;
            return location;
        }
        location.setTime(System.currentTimeMillis());
        Places.Place near = needAddress ? Places.nearest(location.getLatitude(), location.getLongitude(), 30000) : null;
        if (near != null) {
            location.province = near.province;
            location.city = near.city;
            location.district = near.district;
            location.address = near.province + near.city + near.district + near.address;
            location.poiName = near.name;
        }
        return location;
    }
}
