/*
 * Chained builder for an Intent that starts an Activity. put and putAll collect values into a
 * Bundle created on first use, and intent attaches it as extras only if something was added.
 */
package com.lanvidor.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Intent Helper
 */
class IntentHelper {
    private Intent mIntent;
    private Bundle mBundle;

    private IntentHelper(Context context, Class<? extends Activity> clazz) {
        this.mIntent = new Intent(context, clazz);
    }

    public static IntentHelper get(Context context, Class<? extends Activity> clazz) {
        return new IntentHelper(context, clazz);
    }

    /**
     * Types are checked in order, so an Integer is caught before the Serializable branch and a
     * Double falls through to putSerializable. A value matching no branch, including null, is
     * silently dropped.
     */
    public <T> IntentHelper put(String key, T value) {
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        if (value instanceof Integer) {
            mBundle.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            mBundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            mBundle.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            mBundle.putLong(key, (Long) value);
        } else if (value instanceof String) {
            mBundle.putString(key, (String) value);
        } else if (value instanceof Byte) {
            mBundle.putByte(key, (Byte) value);
        } else if (value instanceof ArrayList) {
            mBundle.putParcelableArrayList(key, (ArrayList) value);
        } else if (value instanceof Serializable) {
            mBundle.putSerializable(key, (Serializable) value);
        } else if (value instanceof Parcelable) {
            mBundle.putParcelable(key, (Parcelable) value);
        }
        return this;
    }

    public IntentHelper setFlags(int flags) {
        // This replaces any flags set earlier rather than adding to them.
        mIntent.setFlags(flags);
        return this;
    }

    public IntentHelper putAll(Bundle bundle) {
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        mBundle.putAll(bundle);
        return this;
    }

    public Intent intent() {
        if (mBundle != null) {
            // putExtras copies the Bundle's current contents, so values put after this call reach
            // the Intent only through another call to intent.
            mIntent.putExtras(mBundle);
        }
        return mIntent;
    }

}
