/*
 * Keeps feed state for four lists named recommend, focus, latest and video: an int total and a
 * cached string for each, plus string values for relations and a message count. Every value is
 * stored as a plain int or string, so the format of the cached strings is chosen by whoever writes
 * them. Each setter applies its own edit, and clear() resets all ten keys in one edit.
 */
package com.by.aidog.baselibrary.shared.processor.shared;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public class CircleShare {

    /**
     * The four total keys pair with the four cache keys below by list name. clear() resets both
     * halves, so a total and its cache are emptied together.
     */
    private static final String Circle_recommendTotal_key = "com.by.aidog.baselibrary.shared.Circle_recommendTotal";
    private static final String Circle_focusTotal_key = "com.by.aidog.baselibrary.shared.Circle_focusTotal";
    private static final String Circle_latestTotal_key = "com.by.aidog.baselibrary.shared.Circle_latestTotal";
    private static final String Circle_videoTotal_key = "com.by.aidog.baselibrary.shared.Circle_videoTotal";
    private static final String Circle_recommendCache_key = "com.by.aidog.baselibrary.shared.Circle_recommendCache";
    private static final String Circle_focusCache_key = "com.by.aidog.baselibrary.shared.Circle_focusCache";
    private static final String Circle_latestCache_key = "com.by.aidog.baselibrary.shared.Circle_latestCache";
    private static final String Circle_videoCache_key = "com.by.aidog.baselibrary.shared.Circle_videoCache";
    private static final String Circle_relations_key = "com.by.aidog.baselibrary.shared.Circle_relations";
    private static final String Circle_messageCnt_key = "com.by.aidog.baselibrary.shared.Circle_messageCnt";

    private final SharedPreferences sp;
    private final Gson gson;

    public CircleShare(SharedPreferences sp, Gson gson) {
        this.sp = sp;
        this.gson = gson;
    }

    public void setRecommendTotal(int data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(Circle_recommendTotal_key, data);
        editor.apply();
    }

    public int getRecommendTotal() {
        // -1 means the key was never written. clear() stores 0, so after a reset this returns 0
        // rather than -1.
        return sp.getInt(Circle_recommendTotal_key, -1);
    }

    public void setFocusTotal(int data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(Circle_focusTotal_key, data);
        editor.apply();
    }

    public int getFocusTotal() {
        return sp.getInt(Circle_focusTotal_key, -1);
    }

    public void setLatestTotal(int data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(Circle_latestTotal_key, data);
        editor.apply();
    }

    public int getLatestTotal() {
        return sp.getInt(Circle_latestTotal_key, -1);
    }

    public void setVideoTotal(int data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(Circle_videoTotal_key, data);
        editor.apply();
    }

    public int getVideoTotal() {
        return sp.getInt(Circle_videoTotal_key, -1);
    }

    public void setRecommendCache(String data) {
        SharedPreferences.Editor editor = sp.edit();
        // The string is stored as given. Passing null removes the key, after which
        // getRecommendCache() returns the empty default.
        editor.putString(Circle_recommendCache_key, data);
        editor.apply();
    }

    public String getRecommendCache() {
        return sp.getString(Circle_recommendCache_key, "");
    }

    public void setFocusCache(String data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Circle_focusCache_key, data);
        editor.apply();
    }

    public String getFocusCache() {
        return sp.getString(Circle_focusCache_key, "");
    }

    public void setLatestCache(String data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Circle_latestCache_key, data);
        editor.apply();
    }

    public String getLatestCache() {
        return sp.getString(Circle_latestCache_key, "");
    }

    public void setVideoCache(String data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Circle_videoCache_key, data);
        editor.apply();
    }

    public String getVideoCache() {
        return sp.getString(Circle_videoCache_key, "");
    }

    public void setRelations(String data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Circle_relations_key, data);
        editor.apply();
    }

    public String getRelations() {
        return sp.getString(Circle_relations_key, "");
    }

    /**
     * The message count is kept as a string, not an int, so the empty default is not a number and
     * has to be handled before any numeric conversion.
     */
    public void setMessageCnt(String data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Circle_messageCnt_key, data);
        editor.apply();
    }

    public String getMessageCnt() {
        return sp.getString(Circle_messageCnt_key, "");
    }

    public void clear() {
        // Ints are set to 0 and strings to empty in one Editor. Afterwards the totals read 0,
        // while the string getters return the same value as an unwritten key.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(Circle_recommendTotal_key, 0);
        editor.putInt(Circle_focusTotal_key, 0);
        editor.putInt(Circle_latestTotal_key, 0);
        editor.putInt(Circle_videoTotal_key, 0);
        editor.putString(Circle_recommendCache_key, "");
        editor.putString(Circle_focusCache_key, "");
        editor.putString(Circle_latestCache_key, "");
        editor.putString(Circle_videoCache_key, "");
        editor.putString(Circle_relations_key, "");
        editor.putString(Circle_messageCnt_key, "");

        // apply() updates memory at once and writes to disk in the background, so a getter called
        // right after clear() already sees the reset values.
        editor.apply();
    }

}
