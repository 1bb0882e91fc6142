/*
 * Reads and writes the debug switch under its own key in the shared preferences, defaulting to
 * false.
 */
package com.by.aidog.baselibrary.shared.processor.shared;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * APP相关的共享首选项管理器
 */
public class APPShare {

    private final SharedPreferences sp;
    private final Gson gson;

    public APPShare(SharedPreferences sp, Gson gson) {
        this.sp = sp;
        this.gson = gson;
    }

    
    public void setOpenDebug(boolean openDebug) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("com.by.aidog.baselibrary.shared.APP_openDebug", openDebug);
        editor.apply();
    }
    
    public boolean getOpenDebug() {
        return sp.getBoolean("com.by.aidog.baselibrary.shared.APP_openDebug", false);
    }


    /**
     * Writes false rather than removing the key, which reads the same as never set because the
     * default is also false.
     */
    public void clear() {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("com.by.aidog.baselibrary.shared.APP_openDebug", false);
        editor.apply();
    }


}
