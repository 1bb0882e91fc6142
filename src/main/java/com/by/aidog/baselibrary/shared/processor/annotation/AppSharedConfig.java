/*
 * Groups the app's preference sections, each a wrapper that reads and writes its own keys in one
 * SharedPreferences using one Gson. Each getter builds a new wrapper on every call over the same
 * two objects, so instances from different calls read and write the same stored values. clear
 * resets every section in one pass.
 */
package com.by.aidog.baselibrary.shared.processor.annotation;

import android.content.SharedPreferences;

import com.by.aidog.baselibrary.shared.processor.shared.APPShare;
import com.by.aidog.baselibrary.shared.processor.shared.AccountShare;
import com.by.aidog.baselibrary.shared.processor.shared.AppStatueShare;
import com.by.aidog.baselibrary.shared.processor.shared.CacheShare;
import com.by.aidog.baselibrary.shared.processor.shared.CircleShare;
import com.by.aidog.baselibrary.shared.processor.shared.DeviceMessageShare;
import com.by.aidog.baselibrary.shared.processor.shared.IMShare;
import com.by.aidog.baselibrary.shared.processor.shared.IMv2Share;
import com.by.aidog.baselibrary.shared.processor.shared.MallShare;
import com.by.aidog.baselibrary.shared.processor.shared.MyLocationShare;
import com.google.gson.Gson;

/**
 * 爱狗APP的共享首选项定义
 */
public class AppSharedConfig {

    /**
     * Shared by every section wrapper, so all of their keys live in this one preferences store.
     */
    private final SharedPreferences sp;
    private final Gson gson;

    public AppSharedConfig(SharedPreferences sp, Gson gson) {
        this.sp = sp;
        this.gson = gson;
    }

     public AccountShare getAccount() {
        return new AccountShare(sp, gson);
    }

     public APPShare getAPP() {
        return new APPShare(sp, gson);
    }
     public AppStatueShare getAppStatue() {
        return new AppStatueShare(sp, gson);
    }
     public CacheShare getCache() {
        return new CacheShare(sp, gson);
    }
     public CircleShare getCircle() {
        return new CircleShare(sp, gson);
    }
     public DeviceMessageShare getDeviceMessage() {
        return new DeviceMessageShare(sp, gson);
    }
     public IMShare getIM() {
        return new IMShare(sp, gson);
    }
     public IMv2Share getIMv2() {
        return new IMv2Share(sp, gson);
    }
     public MallShare getMall() {
        return new MallShare(sp, gson);
    }
     public MyLocationShare getMyLocation() {
        return new MyLocationShare(sp, gson);
    }

    /**
     * Calls clear on all ten sections in turn, each through its own freshly built wrapper, so each
     * section's reset is a separate edit rather than one combined write.
     */
    public void clear() {
         getAccount().clear();
         getAPP().clear();
         getAppStatue().clear();
         getCache().clear();
         getCircle().clear();
         getDeviceMessage().clear();
         getIM().clear();
         getIMv2().clear();
         getMall().clear();
         getMyLocation().clear();
    }

}
