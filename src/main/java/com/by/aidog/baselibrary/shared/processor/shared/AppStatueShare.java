/*
 * Persists a small set of app-wide values in the SharedPreferences given to the constructor, each
 * under its own key: a walk-status string, three longs (first open, first all-city request, first
 * GPS time), two int indexes and a boolean flag. Each setter opens its own Editor and calls
 * apply(), so the next getter sees the new value at once while the disk write runs in the
 * background. When a key was never written, getters fall back to -1 for numbers, false for the
 * flag and an empty string for the status. clear() overwrites every key with 0, false or empty
 * rather than removing it.
 */
package com.by.aidog.baselibrary.shared.processor.shared;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**   
 * 功　能：全局状态  
 */
public class AppStatueShare {

    /**
     * Each key carries a package-style prefix, which keeps it distinct from the other classes'
     * keys if they share one preferences file.
     */
    private static final String AppStatue_walkDogStatue_key = "com.by.aidog.baselibrary.shared.AppStatue_walkDogStatue";
    private static final String AppStatue_firstOpenTime_key = "com.by.aidog.baselibrary.shared.AppStatue_firstOpenTime";
    private static final String AppStatue_allcityFirstRequestTime_key = "com.by.aidog.baselibrary.shared.AppStatue_allcityFirstRequestTime";
    private static final String AppStatue_allCityFirstOpenGPSTime_key = "com.by.aidog.baselibrary.shared.AppStatue_allCityFirstOpenGPSTime";
    private static final String AppStatue_circleRecommendIndex_key = "com.by.aidog.baselibrary.shared.AppStatue_circleRecommendIndex";
    private static final String AppStatue_isShowCircleAdv_key = "com.by.aidog.baselibrary.shared.AppStatue_isShowCircleAdv";
    private static final String AppStatue_circleAdvIndex_key = "com.by.aidog.baselibrary.shared.AppStatue_circleAdvIndex";

    private final SharedPreferences sp;
    private final Gson gson;

    public AppStatueShare(SharedPreferences sp, Gson gson) {
        this.sp = sp;
        this.gson = gson;
    }

    /**
     * 剩余遛狗状态
     */
    public void setWalkDogStatue(String data) {
        // Passing null to putString removes the key, so a later getWalkDogStatue() returns the
        // empty-string default.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(AppStatue_walkDogStatue_key, data);
        editor.apply();
    }

    public String getWalkDogStatue() {
        return sp.getString(AppStatue_walkDogStatue_key, "");
    }

    /**
     * 第一次打开时间记录
     */
    public void setFirstOpenTime(long data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(AppStatue_firstOpenTime_key, data);
        editor.apply();
    }

    public long getFirstOpenTime() {
        // -1 comes back only while the key has never been written. After clear() has stored 0,
        // this returns 0 instead, so the two states can be told apart.
        return sp.getLong(AppStatue_firstOpenTime_key, -1L);
    }

    /**
     * 好狗圈热门第一次请求全部城市时间记录
     */
    public void setAllcityFirstRequestTime(long data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(AppStatue_allcityFirstRequestTime_key, data);
        editor.apply();
    }

    public long getAllcityFirstRequestTime() {
        return sp.getLong(AppStatue_allcityFirstRequestTime_key, -1L);
    }

    /**
     * 首页城市列表获GPS权限时间记录
     */
    public void setAllCityFirstOpenGPSTime(long data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(AppStatue_allCityFirstOpenGPSTime_key, data);
        editor.apply();
    }

    public long getAllCityFirstOpenGPSTime() {
        return sp.getLong(AppStatue_allCityFirstOpenGPSTime_key, -1L);
    }


    /**
     * 动态（推荐）广告userIndexVOS位置
     */
    public void setCircleRecommendIndex(int data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(AppStatue_circleRecommendIndex_key, data);
        editor.apply();
    }

    public int getCircleRecommendIndex() {
        return sp.getInt(AppStatue_circleRecommendIndex_key, -1);
    }

    /**
     * 动态（推荐）广告是否展示
     */

    public void setIsShowCircleAdv(boolean data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(AppStatue_isShowCircleAdv_key, data);
        editor.apply();
    }

    public boolean getIsShowCircleAdv() {
        return sp.getBoolean(AppStatue_isShowCircleAdv_key, false);
    }

    /**
     * 动态（推荐）广告展示次数
     */
    public void setCircleAdvIndex(int data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(AppStatue_circleAdvIndex_key, data);
        editor.apply();
    }

    public int getCircleAdvIndex() {
        return sp.getInt(AppStatue_circleAdvIndex_key, -1);
    }

    public void clear() {
        // All seven keys go through one Editor, so the reset reaches memory as a single change.
        // Because nothing is removed, the getters' -1 defaults no longer apply afterwards.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(AppStatue_walkDogStatue_key, "");
        editor.putLong(AppStatue_firstOpenTime_key, 0L);
        editor.putLong(AppStatue_allcityFirstRequestTime_key, 0L);
        editor.putLong(AppStatue_allCityFirstOpenGPSTime_key, 0L);
        editor.putInt(AppStatue_circleRecommendIndex_key, 0);
        editor.putBoolean(AppStatue_isShowCircleAdv_key, false);
        editor.putInt(AppStatue_circleAdvIndex_key, 0);
        editor.apply();
    }
}
