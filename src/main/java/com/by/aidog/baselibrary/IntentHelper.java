/*
 * Builds an Intent step by step. get() wraps a new or an existing Intent, put and putAll collect
 * extras in a lazily created Bundle, and intent() copies that Bundle into the Intent and returns
 * it. Extras stay in the Bundle until intent() is called.
 */
package com.by.aidog.baselibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class IntentHelper {
    private Bundle mBundle;
    private Intent mIntent;


    private IntentHelper(Context context, Class<? extends Activity> cls) {
        mIntent = new Intent(context, cls);
    }

    private IntentHelper(Intent intent) {
        mIntent = intent;
    }

    public static IntentHelper get(Context context, Class<? extends Activity> cls) {
        return new IntentHelper(context, cls);
    }

    public static IntentHelper get(Intent intent) {
        return new IntentHelper(intent);
    }

    @SuppressWarnings("unchecked")
    public <T> IntentHelper put(String str, T value) {
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        // Type checks run in order, so ArrayList is matched before Serializable, and any ArrayList
        // goes in as a parcelable list whatever its elements. An object that is both Serializable
        // and Parcelable is stored as Serializable. Null and other types, such as Double or Short,
        // are skipped without error.
        if (value instanceof Integer) {
            mBundle.putInt(str, (Integer) value);
        } else if (value instanceof Boolean) {
            mBundle.putBoolean(str, (Boolean) value);
        } else if (value instanceof Float) {
            mBundle.putFloat(str, (Float) value);
        } else if (value instanceof Long) {
            mBundle.putLong(str, (Long) value);
        } else if (value instanceof String) {
            mBundle.putString(str, (String) value);
        } else if (value instanceof Byte) {
            mBundle.putByte(str, (Byte) value);
        } else if (value instanceof ArrayList) {
            mBundle.putParcelableArrayList(str, (ArrayList<? extends Parcelable>) value);
        } else if (value instanceof Serializable) {
            mBundle.putSerializable(str, (Serializable) value);
        } else if (value instanceof Parcelable) {
            mBundle.putParcelable(str, (Parcelable) value);
        }
        return this;
    }


    /**
     * 设置启动flags
     */
    public IntentHelper setFlags(int flags) {
        // Intent.setFlags replaces any flags already set instead of adding to them.
        mIntent.setFlags(flags);
        return this;
    }


    public IntentHelper putAll(Bundle b) {
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        mBundle.putAll(b);
        return this;
    }

    public Intent intent() {
        if (mBundle != null)
            mIntent.putExtras(mBundle);
        return mIntent;
    }

}
