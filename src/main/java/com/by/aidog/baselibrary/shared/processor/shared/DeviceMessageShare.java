/*
 * Stores five device and install identifiers (UUID, IMEI, Android ID, channel, push token) as
 * plain strings in the given SharedPreferences, each under its own prefixed key. Getters return
 * the empty string when a value was never saved or after clear(), which writes empty strings to
 * all five keys in one edit.
 */
package com.by.aidog.baselibrary.shared.processor.shared;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public class DeviceMessageShare {

    private static final String DeviceMessage_UUID_key = "com.by.aidog.baselibrary.shared.DeviceMessage_UUID";
    private static final String DeviceMessage_IMEI_key = "com.by.aidog.baselibrary.shared.DeviceMessage_IMEI";
    private static final String DeviceMessage_ANDROID_ID_key = "com.by.aidog.baselibrary.shared.DeviceMessage_ANDROID_ID";
    private static final String DeviceMessage_channel_key = "com.by.aidog.baselibrary.shared.DeviceMessage_channel";
    private static final String DeviceMessage_pushToken_key = "com.by.aidog.baselibrary.shared.DeviceMessage_pushToken";

    private final SharedPreferences sp;
    private final Gson gson;

    public DeviceMessageShare(SharedPreferences sp, Gson gson) {
        this.sp = sp;
        this.gson = gson;
    }

    public void setUUID(String data) {
        // Like every setter here, this applies a fresh Editor per call, so getUUID() sees the
        // value immediately while the disk write is asynchronous. Passing null deletes the key.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(DeviceMessage_UUID_key, data);
        editor.apply();
    }

    public String getUUID() {
        // An empty result cannot tell an unsaved UUID from a cleared one, since both read as the
        // default.
        return sp.getString(DeviceMessage_UUID_key, "");
    }

    public void setIMEI(String data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(DeviceMessage_IMEI_key, data);
        editor.apply();
    }

    public String getIMEI() {
        return sp.getString(DeviceMessage_IMEI_key, "");
    }

    public void setANDROID_ID(String data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(DeviceMessage_ANDROID_ID_key, data);
        editor.apply();
    }

    public String getANDROID_ID() {
        return sp.getString(DeviceMessage_ANDROID_ID_key, "");
    }

    public void setChannel(String data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(DeviceMessage_channel_key, data);
        editor.apply();
    }

    public String getChannel() {
        return sp.getString(DeviceMessage_channel_key, "");
    }

    public void setPushToken(String data) {
        // Each call overwrites the stored token, so only the last value passed is kept.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(DeviceMessage_pushToken_key, data);
        editor.apply();
    }

    public String getPushToken() {
        return sp.getString(DeviceMessage_pushToken_key, "");
    }

    public void clear() {
        // The keys are overwritten rather than removed, but because the written value equals the
        // getters' default, reads afterwards match the state where nothing was saved.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(DeviceMessage_UUID_key, "");
        editor.putString(DeviceMessage_IMEI_key, "");
        editor.putString(DeviceMessage_ANDROID_ID_key, "");
        editor.putString(DeviceMessage_channel_key, "");
        editor.putString(DeviceMessage_pushToken_key, "");

        editor.apply();
    }

}
