package com.by.aidog.baselibrary.shared.processor.shared;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 我的地址位置模块
 * 地址坐标，省市区等
 */
public class MyLocationShare {
    private final SharedPreferences sp;
    private final Gson gson;

    public MyLocationShare(SharedPreferences preferences, Gson gson) {
        this.sp = preferences;
        this.gson = gson;
    }

    /**
     * 地址经度
     */

    public void setLongitude(double longitude) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("com.by.aidog.baselibrary.shared.MyLocation_longitude", Double.doubleToLongBits(longitude));
        editor.apply();
    }

    public double getLongitude() {
        try {
            return Double.longBitsToDouble(sp.getLong("com.by.aidog.baselibrary.shared.MyLocation_longitude", -1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 地址纬度
     */
    public void setLatitude(double latitude) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("com.by.aidog.baselibrary.shared.MyLocation_latitude", Double.doubleToLongBits(latitude));
        editor.apply();
    }

    public double getLatitude() {
        try {
            return Double.longBitsToDouble(sp.getLong("com.by.aidog.baselibrary.shared.MyLocation_latitude", -1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 地址
     */
    public void setLocation(String location) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.MyLocation_location", location);
        editor.apply();
    }

    public String getLocation() {
        String location = sp.getString("com.by.aidog.baselibrary.shared.MyLocation_location", "");
        return location;
    }

    /**
     * 地址所在城市
     */
    public void setCity(String city) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.MyLocation_city", city);
        editor.apply();
    }

    public String getCity() {
        String city = sp.getString("com.by.aidog.baselibrary.shared.MyLocation_city", "");
        return city;
    }

    /**
     * 地址所在区
     */
    public void setDistrice(String districe) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.MyLocation_districe", districe);
        editor.apply();
    }

    public String getDistrice() {
        String districe = sp.getString("com.by.aidog.baselibrary.shared.MyLocation_districe", "");
        return districe;
    }

    /**
     * 地址所在省份
     */
    public void setProvince(String province) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.MyLocation_province", province);
        editor.apply();
    }

    public String getProvince() {
        String province = sp.getString("com.by.aidog.baselibrary.shared.MyLocation_province", "");
        return province;
    }

    /**
     * 清除地址位置模块
     */
    public void clear() {
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("com.by.aidog.baselibrary.shared.MyLocation_longitude", Double.doubleToLongBits(0));
        editor.putLong("com.by.aidog.baselibrary.shared.MyLocation_latitude", Double.doubleToLongBits(0));
        editor.putString("com.by.aidog.baselibrary.shared.MyLocation_location", "");
        editor.putString("com.by.aidog.baselibrary.shared.MyLocation_city", "");
        editor.putString("com.by.aidog.baselibrary.shared.MyLocation_districe", "");
        editor.putString("com.by.aidog.baselibrary.shared.MyLocation_province", "");
        editor.apply();
    }


}
