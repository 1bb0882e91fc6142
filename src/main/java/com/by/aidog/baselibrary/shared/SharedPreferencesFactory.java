/*
 * Implements SPUtil over one SharedPreferences file named after the app. Generic beans are stored
 * as Gson JSON keyed by class name, and appConfig wraps the same file in an AppSharedConfig. clear
 * wipes that config but first reads two values and writes them back afterwards.
 */
package com.by.aidog.baselibrary.shared;

import android.content.Context;
import android.content.SharedPreferences;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.shared.processor.annotation.AppSharedConfig;
import com.by.aidog.baselibrary.shared.processor.shared.AccountShare;
import com.by.aidog.baselibrary.shared.processor.shared.AppStatueShare;
import com.google.gson.Gson;

/**
 * desc 	shared存储，不依赖注解的是使用通用方法
 */

public class SharedPreferencesFactory implements SPUtil {

    private final Context context;
    private final Gson gson;

    public SharedPreferencesFactory(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    /**
     * The file name comes from the app_name string resource, so changing that string moves every
     * stored value to a different, empty file.
     */
    @Override
    public SharedPreferences getAppConfigSharedPreferences() {
        String name = context.getResources().getString(R.string.app_name);
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public <T> void saveBean(T bean) {
        SharedPreferences sharedPreferences = getAppConfigSharedPreferences();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        String json = gson.toJson(bean);
        // The key is the class's canonical name, so saveBean and getBean for the same type meet,
        // and a later save of that type replaces the earlier one. apply updates memory at once and
        // writes to disk in the background.
        edit.putString(bean.getClass().getCanonicalName(), json);
        edit.apply();
    }

    @Override
    public <T> T getBean(Class<T> type) {
        SharedPreferences sharedPreferences = getAppConfigSharedPreferences();
        String json = sharedPreferences.getString(type.getCanonicalName(), null);
        // Returns null when nothing was ever saved for that type.
        if (json == null) return null;
        return gson.fromJson(json, type);
    }

    @Override
    public AppSharedConfig appConfig() {
        // Builds a new wrapper on each call over the same preferences file, using DogUtil.gson()
        // rather than the injected Gson.
        return new AppSharedConfig(getAppConfigSharedPreferences(), DogUtil.gson());
    }

    //清空sp，保留首次打开时间和registrationId
    @Override
    public void clear() {
        AppSharedConfig appSharedConfig = appConfig();
        AppStatueShare appStatue = appSharedConfig.getAppStatue();
        // The first-open time and registrationId must be read before appSharedConfig.clear(); read
        // after it they would come back as whatever values the cleared store yields.
        long firstOpenTime = appStatue.getFirstOpenTime();

        //记录后续所需要标记上传的数据
        AccountShare account = appSharedConfig.getAccount();
        String registrationId = account.getRegistrationId();
        //清空缓存
        appSharedConfig.clear();

        //重新保存数据，应根据clear的情况进行
        account.setRegistrationId(registrationId);

        // Written back after the clear, through the share objects fetched before it.
        appStatue.setFirstOpenTime(firstOpenTime);
    }

}
