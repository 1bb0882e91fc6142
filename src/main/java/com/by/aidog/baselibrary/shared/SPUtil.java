/*
 * Storage contract: clear, the app's preference file, per-type JSON save and load, and a typed
 * config view. saveLocation copies an AMap location fix onto the shared location record.
 */
package com.by.aidog.baselibrary.shared;

import android.content.SharedPreferences;

import com.amap.api.location.AMapLocation;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.shared.processor.annotation.AppSharedConfig;
import com.by.aidog.baselibrary.shared.processor.shared.MyLocationShare;

public interface SPUtil {

    void clear();

    SharedPreferences getAppConfigSharedPreferences();

    <T> void saveBean(T bean);

    <T> T getBean(Class<T> type);

    AppSharedConfig appConfig();
    /**
     * Copies city, province, district, latitude, longitude and address, each as given by the AMap
     * fix, through the setters of the object returned by DogUtil.sharedConfig().getMyLocation().
     */
    static void saveLocation(AMapLocation aMapLocation) {
        MyLocationShare myLocation = DogUtil.sharedConfig().getMyLocation();
        myLocation.setCity(aMapLocation.getCity());
        myLocation.setProvince(aMapLocation.getProvince());
        myLocation.setDistrice(aMapLocation.getDistrict());
        myLocation.setLatitude(aMapLocation.getLatitude());
        myLocation.setLongitude(aMapLocation.getLongitude());
        myLocation.setLocation(aMapLocation.getAddress());
    }
}
