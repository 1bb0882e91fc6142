package com.by.aidog.baselibrary.shared.processor.shared;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 商城模块
 * 购物车等
 */
public class MallShare {
    private final Gson gson;
    private final SharedPreferences sp;

    public MallShare(SharedPreferences preferences, Gson gson) {
        this.sp = preferences;
        this.gson = gson;
    }


    /**
     * 设置购物车拥有的商品个数
     */
    public void setCartCount(int mall_cartCount) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.Mall_cartCount", mall_cartCount);
        editor.apply();
    }

    /**
     * 获取购物车拥有的商品个数
     */
    public int getCartCount() {
        return sp.getInt("com.by.aidog.baselibrary.shared.Mall_cartCount", -1);
    }

    /**
     * 购物车失效的商品数量
     */
    public void setCartNoUseCount(int cartNoUseCount) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.Mall_cartNoUseCount", cartNoUseCount);
        editor.apply();
    }

    /**
     * 购物车失效的商品数量
     */
    public int getCartNoUseCount() {
        return sp.getInt("com.by.aidog.baselibrary.shared.Mall_cartNoUseCount", -1);
    }

    /**
     * 清除Mall模块
     */
    public void clear() {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.Mall_cartCount", 0);
        editor.putInt("com.by.aidog.baselibrary.shared.Mall_cartNoUseCount", 0);
        editor.apply();
    }


}
