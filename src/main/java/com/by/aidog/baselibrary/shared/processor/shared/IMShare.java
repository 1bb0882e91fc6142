package com.by.aidog.baselibrary.shared.processor.shared;

import android.content.SharedPreferences;

import com.by.aidog.baselibrary.bean.ChatBgBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IM模块
 * 涉及群，消息等
 */
public class IMShare {
    private final Gson gson;
    private final SharedPreferences sp;

    public IMShare(SharedPreferences preferences, Gson gson) {
        this.sp = preferences;
        this.gson = gson;
    }

    /**
     * 设置群通知是否阅读
     */
    public void setGroupNoticeReaded(HashMap<String, String> groupNoticeReaded) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.IM_groupNoticeReaded", gson.toJson(groupNoticeReaded));
        editor.apply();
    }

    /**
     * 获取群通知是否阅读
     */
    public HashMap<String, String> getGroupNoticeReaded() {
        String json = sp.getString("com.by.aidog.baselibrary.shared.IM_groupNoticeReaded", "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * 设置下载过的背景列表
     */
    public void setDownloadBgList(List<ChatBgBean> downloadBgList) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.IM_downloadBgList", gson.toJson(downloadBgList));
        editor.apply();
    }

    /**
     * 获取下载过的背景列表
     */
    public List<ChatBgBean> getDownloadBgList() {
        String json = sp.getString("com.by.aidog.baselibrary.shared.IM_downloadBgList", "");
        Type type = new TypeToken<List<ChatBgBean>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * 设置群使用的背景bean
     */
    public void setGroupUseBackground(HashMap<String, String> groupChatBgbean) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.IM_groupUseBackground", gson.toJson(groupChatBgbean));
        editor.apply();
    }

    /**
     * 获取群使用的背景bean
     */
    public HashMap<String, String> getGroupUseBackground() {
        String json = sp.getString("com.by.aidog.baselibrary.shared.IM_groupUseBackground", "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * 设置单聊使用的背景bean
     */
    public void setP2pUsebackground(HashMap<String, String> p2pBgChatbean) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.IM_p2pUsebackground", gson.toJson(p2pBgChatbean));
        editor.apply();
    }

    /**
     * 获取单聊使用的背景bean
     */
    public HashMap<String, String> getP2pUsebackground() {
        String json = sp.getString("com.by.aidog.baselibrary.shared.IM_p2pUsebackground", "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * 设置是否引用回复map
     */
    public void setIsReplyMessageMap(HashMap<String, Boolean> isReply) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.IM_isReplyMessageMap", gson.toJson(isReply));
        editor.apply();
    }

    /**
     * 获取是否引用回复map
     */
    public HashMap<String, Boolean> getIsReplyMessageMap() {
        String json = sp.getString("com.by.aidog.baselibrary.shared.IM_isReplyMessageMap", "");
        Type type = new TypeToken<HashMap<String, Boolean>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * 是否在未回复就聊天了
     */
    public void setIsSendMessageMap(HashMap<String, Boolean> isSendMsg) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.IM_isSendMessageMap", gson.toJson(isSendMsg));
        editor.apply();
    }

    /**
     * 是否在未回复就聊天了
     */
    public HashMap<String, Boolean> getIsSendMessageMap() {
        String json = sp.getString("com.by.aidog.baselibrary.shared.IM_isSendMessageMap", "");
        Type type = new TypeToken<HashMap<String, Boolean>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * 消息草稿
     */
    public void setDraft(HashMap<String, String> draft) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.IM_draft", gson.toJson(draft));
        editor.apply();
    }

    /**
     * 消息草稿
     */
    public HashMap<String, String> getDraft() {
        String json = sp.getString("com.by.aidog.baselibrary.shared.IM_draft", "");
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * 客服自定义消息背景
     */
    public void setCustomerBackground(String customerBackground) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.IM_customerBackground", customerBackground);
        editor.apply();
    }

    /**
     * 客服自定义消息背景
     */
    public String getCustomerBackground() {
        String customerBackground = sp.getString("com.by.aidog.baselibrary.shared.IM_customerBackground", "");
        return customerBackground;
    }

    /**
     * 客服自定义消息id
     */
    public void setCustomerBgId(int bgId) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.IM_customerBgId", bgId);
        editor.apply();
    }

    /**
     * 客服自定义消息id
     */
    public int getCustomerBgId() {
        return sp.getInt("com.by.aidog.baselibrary.shared.IM_customerBgId", -1);
    }

    /**
     * 环信消息未读数量
     */
    public void setHxReceiveMsgNoReadNumber(int receiveMsgNoReadNumber) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.IM_hxReceiveMsgNoReadNumber", receiveMsgNoReadNumber);
        editor.apply();
    }

    /**
     * 环信消息未读数量
     */
    public int getHxReceiveMsgNoReadNumber() {
        return sp.getInt("com.by.aidog.baselibrary.shared.IM_hxReceiveMsgNoReadNumber", -1);
    }

    /**
     * 单聊消息未读数量
     */
    public void setMainHxCount(int hxDot) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.IM_mainHxCount", hxDot);
        editor.apply();
    }

    /**
     * 单聊消息未读数量
     */
    public int getMainHxCount() {
        return sp.getInt("com.by.aidog.baselibrary.shared.IM_mainHxCount", -1);
    }

    /**
     * 群聊消息未读数量
     */
    public void setMainGroupCount(int mGroupDot) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.IM_mainGroupCount", mGroupDot);
        editor.apply();
    }

    /**
     * 群聊消息未读数量
     */
    public int getMainGroupCount() {
        return sp.getInt("com.by.aidog.baselibrary.shared.IM_mainGroupCount", -1);
    }

    /**
     * 新会话消息未读数量
     */
    public void setMainRecentCount(int mRecentDot) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.IM_mainRecentCount", mRecentDot);
        editor.apply();
    }

    /**
     * 新会话消息未读数量
     */
    public int getMainRecentCount() {
        return sp.getInt("com.by.aidog.baselibrary.shared.IM_mainRecentCount", -1);
    }

    /**
     * 未添加好友消息未读数量
     */
    public void setMainNoFriendCount(int mNoFriendDot) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.IM_mainNoFriendCount", mNoFriendDot);
        editor.apply();
    }

    /**
     * 未添加好友消息未读数量
     */
    public int getMainNoFriendCount() {
        return sp.getInt("com.by.aidog.baselibrary.shared.IM_mainNoFriendCount", -1);
    }

    /**
     * 账号对应的店铺id
     */
    public void setStoreIdForAccount(Map<String, Integer> isStoreIdForAccount) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.IM_storeIdForAccount", gson.toJson(isStoreIdForAccount));
        editor.apply();
    }

    /**
     * 账号对应的店铺id
     */
    public Map<String, Integer> getStoreIdForAccount() {
        String json = sp.getString("com.by.aidog.baselibrary.shared.IM_storeIdForAccount", "");
        Type type = new TypeToken<Map<String, Integer>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * 清除IM模块
     */
    public void clear() {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.IM_groupNoticeReaded", "");
        editor.putString("com.by.aidog.baselibrary.shared.IM_downloadBgList", "");
        editor.putString("com.by.aidog.baselibrary.shared.IM_groupUseBackground", "");
        editor.putString("com.by.aidog.baselibrary.shared.IM_p2pUsebackground", "");
        editor.putString("com.by.aidog.baselibrary.shared.IM_isReplyMessageMap", "");
        editor.putString("com.by.aidog.baselibrary.shared.IM_isSendMessageMap", "");
        editor.putString("com.by.aidog.baselibrary.shared.IM_draft", "");
        editor.putString("com.by.aidog.baselibrary.shared.IM_customerBackground", "");
        editor.putInt("com.by.aidog.baselibrary.shared.IM_customerBgId", 0);
        editor.putInt("com.by.aidog.baselibrary.shared.IM_hxReceiveMsgNoReadNumber", 0);
        editor.putInt("com.by.aidog.baselibrary.shared.IM_mainHxCount", 0);
        editor.putInt("com.by.aidog.baselibrary.shared.IM_mainGroupCount", 0);
        editor.putInt("com.by.aidog.baselibrary.shared.IM_mainRecentCount", 0);
        editor.putInt("com.by.aidog.baselibrary.shared.IM_mainNoFriendCount", 0);
        editor.putString("com.by.aidog.baselibrary.shared.IM_storeIdForAccount", "");
        editor.apply();
    }


}
