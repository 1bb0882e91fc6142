package com.by.aidog.baselibrary.shared.processor.shared;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * IMv2包,新版IM模块
 *
 */
public class IMv2Share {
    private final SharedPreferences sp;
    private final Gson gson;

    public IMv2Share(SharedPreferences preferences, Gson gson) {
        this.sp = preferences;
        this.gson = gson;
    }


    /**
     * 新消息未读个数
     */
    public void setNoLookMsgCount(int unReadMsgCount) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.IMv2_noLookMsgCount", unReadMsgCount);
        editor.apply();
    }

    /**
     * 新消息未读个数
     */
    public int getNoLookMsgCount() {
        return sp.getInt("com.by.aidog.baselibrary.shared.IMv2_noLookMsgCount", -1);
    }

    /**
     * 通知消息未读信息个数
     */
    public void setAppSystemNoReadMsgCount(int unReadMsgCount) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.IMv2_appSystemNoReadMsgCount", unReadMsgCount);
        editor.apply();
    }

    /**
     * 通知消息未读信息个数
     */
    public int getAppSystemNoReadMsgCount() {
        return sp.getInt("com.by.aidog.baselibrary.shared.IMv2_appSystemNoReadMsgCount", -1);
    }

    /**
     * 清除IMv2模块
     */
    public void clear() {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.IMv2_noLookMsgCount", 0);
        editor.putInt("com.by.aidog.baselibrary.shared.IMv2_appSystemNoReadMsgCount", 0);
        editor.apply();
    }

}
