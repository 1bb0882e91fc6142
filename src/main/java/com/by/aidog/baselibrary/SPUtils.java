/*
 * Reads and writes string, int and boolean values in the app's private shared-preferences file
 * named by_aidog. Each writer has one overload that takes a Context and one that gets it from
 * DogUtil.getContext() and delegates to the first. Writers finish with apply(), so readers see the
 * new value at once while the disk write is queued in the background.
 */
package com.by.aidog.baselibrary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *SP存取工具类
 */
public class SPUtils {
    /**
     * A fresh editor is opened on every call, and apply() returns without reporting whether the
     * disk write later succeeds.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("by_aidog", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static void putString(String key, String value) {
        putString(DogUtil.getContext(), key, value);
    }

    public static String getString(String key) {
        return getString(DogUtil.getContext(), key);
    }

    public static String getString(Context context, String key) {
        // The passed context is not used here; the lookup goes through the DogUtil context with an
        // empty default.
        return getString(key, "");
    }

    /**
     * Returns defvalue when the key is absent; if the key holds a non-string value,
     * SharedPreferences throws ClassCastException.
     */
    public static String getString(String key, String defvalue) {
        Context context = DogUtil.getContext();
        SharedPreferences sp = context.getSharedPreferences("by_aidog", Context.MODE_PRIVATE);
        return sp.getString(key, defvalue);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences("by_aidog", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public static void putInt(String key, int value) {
        putInt(DogUtil.getContext(), key, value);
    }

    /**
     * An absent key reads as 0, so callers cannot tell a stored 0 from a missing key.
     */
    public static int getInt(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("by_aidog", Context.MODE_PRIVATE);
        return sp.getInt(key, 0);
    }

    public static int getInt(String key) {
        return getInt(DogUtil.getContext(), key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("by_aidog", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean(DogUtil.getContext(), key, value);
    }

    /**
     * defValue is returned only when the key is absent, not when it holds another type, which
     * throws instead.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences("by_aidog", Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        Context context = DogUtil.getContext();
        return getBoolean(context, key, defValue);
    }
}
