/*
 * Caches several server beans and home-page values across launches. Each object is turned into
 * JSON with the injected Gson and stored as text under its own SharedPreferences key, while counts
 * and the device-binding flag are stored as plain ints and a boolean. Getters read the text back,
 * which is empty when absent, and parse it with a TypeToken of the matching type. Each setter
 * applies its own edit, whereas clear() rewrites all fifteen keys in one edit with empty strings,
 * false and zeros.
 */
package com.by.aidog.baselibrary.shared.processor.shared;

import android.content.SharedPreferences;

import com.by.aidog.baselibrary.bean.AdvBean;
import com.by.aidog.baselibrary.http.webbean.NavigationRecommend;
import com.by.aidog.baselibrary.http.webbean.SearchBreedVO;
import com.by.aidog.baselibrary.http.webbean.User;
import com.by.aidog.baselibrary.http.webbean.UserIndexVO;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.http.webbean.Userlevel;
import com.by.aidog.baselibrary.shared.Cache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**   
 * 功　能：全局缓存   
 */
public class CacheShare {

    private static final String Cache_orderCountRecord_key = "com.by.aidog.baselibrary.shared.Cache_orderCountRecord";
    private static final String Cache_mineCountRecord_key = "com.by.aidog.baselibrary.shared.Cache_mineCountRecord";
    private static final String Cache_userinfo_key = "com.by.aidog.baselibrary.shared.Cache_userinfo";
    private static final String Cache_userlevel_key = "com.by.aidog.baselibrary.shared.Cache_userlevel";
    private static final String Cache_user_key = "com.by.aidog.baselibrary.shared.Cache_user";
    private static final String Cache_memberBean_key = "com.by.aidog.baselibrary.shared.Cache_memberBean";
    private static final String Cache_userIndexVO_key = "com.by.aidog.baselibrary.shared.Cache_userIndexVO";
    private static final String Cache_searchBreedVO_key = "com.by.aidog.baselibrary.shared.Cache_searchBreedVO";
    private static final String Cache_homeRecommedAdv_key = "com.by.aidog.baselibrary.shared.Cache_homeRecommedAdv";
    private static final String Cache_isBindeDevice_key = "com.by.aidog.baselibrary.shared.Cache_isBindeDevice";
    private static final String Cache_homeAttentionTotalCount_key = "com.by.aidog.baselibrary.shared.Cache_homeAttentionTotalCount";
    private static final String Cache_homeRecommendTotalCount_key = "com.by.aidog.baselibrary.shared.Cache_homeRecommendTotalCount";
    private static final String Cache_homeNearTotalCount_key = "com.by.aidog.baselibrary.shared.Cache_homeNearTotalCount";
    private static final String Cache_homeNavigationRecommend_key = "com.by.aidog.baselibrary.shared.Cache_homeNavigationRecommend";
    private static final String Cache_medalNum_key = "com.by.aidog.baselibrary.shared.Cache_medalNum";

    /**
     * The same Gson instance writes and reads the JSON, so values stored through this object are
     * parsed with the settings they were written with.
     */
    private final SharedPreferences sp;
    private final Gson gson;

    public CacheShare(SharedPreferences sp, Gson gson) {
        this.sp = sp;
        this.gson = gson;
    }

    public void setOrderCountRecord(Cache.OrderCountRecord data) {
        SharedPreferences.Editor editor = sp.edit();
        // toJson(null) yields the text "null", which reads back as null. A non-null bean becomes a
        // JSON object string.
        editor.putString(Cache_orderCountRecord_key, gson.toJson(data));
        editor.apply();
    }

    public Cache.OrderCountRecord getOrderCountRecord() {
        // When nothing is stored, the empty default reaches Gson, which returns null for an empty
        // document instead of throwing. Callers therefore get null both before the first save and
        // after clear().
        String ret = sp.getString(Cache_orderCountRecord_key, "");
        // Text that is not valid JSON for this type makes fromJson throw a JsonSyntaxException,
        // and nothing here catches it.
        return gson.fromJson(ret, new TypeToken<Cache.OrderCountRecord>() {
        }.getType());
    }

    public void setMineCountRecord(Cache.MineCountRecord data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Cache_mineCountRecord_key, gson.toJson(data));
        editor.apply();
    }

    public Cache.MineCountRecord getMineCountRecord() {
        String ret = sp.getString(Cache_mineCountRecord_key, "");
        return gson.fromJson(ret, new TypeToken<Cache.MineCountRecord>() {
        }.getType());
    }

    public void setUserinfo(Userinfo data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Cache_userinfo_key, gson.toJson(data));
        editor.apply();
    }

    public Userinfo getUserinfo() {
        String ret = sp.getString(Cache_userinfo_key, "");
        // Follows the same read path as getOrderCountRecord: empty text gives null, so check the
        // result before use.
        return gson.fromJson(ret, new TypeToken<Userinfo>() {
        }.getType());
    }

    public void setUserlevel(Userlevel data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Cache_userlevel_key, gson.toJson(data));
        editor.apply();
    }

    public Userlevel getUserlevel() {
        String ret = sp.getString(Cache_userlevel_key, "");
        return gson.fromJson(ret, new TypeToken<Userlevel>() {
        }.getType());
    }

    public void setUser(User data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Cache_user_key, gson.toJson(data));
        editor.apply();
    }

    public User getUser() {
        String ret = sp.getString(Cache_user_key, "");
        return gson.fromJson(ret, new TypeToken<User>() {
        }.getType());
    }

    /**
     * The member bean is stored under its own key, apart from the whole UserIndexVO saved by
     * setUserIndexVO. The two copies are written independently and can differ.
     */
    public void setMemberBean(UserIndexVO.UserMemberBean data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Cache_memberBean_key, gson.toJson(data));
        editor.apply();
    }

    public UserIndexVO.UserMemberBean getMemberBean() {
        String ret = sp.getString(Cache_memberBean_key, "");
        return gson.fromJson(ret, new TypeToken<UserIndexVO.UserMemberBean>() {
        }.getType());
    }

    /**
     * The whole index object goes into one string, so every save rewrites all of it and every read
     * builds a new instance.
     */
    public void setUserIndexVO(UserIndexVO data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Cache_userIndexVO_key, gson.toJson(data));
        editor.apply();
    }

    public UserIndexVO getUserIndexVO() {
        String ret = sp.getString(Cache_userIndexVO_key, "");
        return gson.fromJson(ret, new TypeToken<UserIndexVO>() {
        }.getType());
    }

    public void setSearchBreedVO(SearchBreedVO data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Cache_searchBreedVO_key, gson.toJson(data));
        editor.apply();
    }

    public SearchBreedVO getSearchBreedVO() {
        String ret = sp.getString(Cache_searchBreedVO_key, "");
        return gson.fromJson(ret, new TypeToken<SearchBreedVO>() {
        }.getType());
    }

    public void setHomeRecommedAdv(List<AdvBean> data) {
        // An empty list is stored as "[]" and reads back as an empty list, whereas a null list
        // reads back as null.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Cache_homeRecommedAdv_key, gson.toJson(data));
        editor.apply();
    }

    public List<AdvBean> getHomeRecommedAdv() {
        String ret = sp.getString(Cache_homeRecommedAdv_key, "");
        // The anonymous TypeToken subclass carries the full generic type List<AdvBean>. With a raw
        // List.class, Gson would build the elements as maps instead of AdvBean objects.
        return gson.fromJson(ret, new TypeToken<List<AdvBean>>() {
        }.getType());
    }

    public void setIsBindeDevice(boolean data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(Cache_isBindeDevice_key, data);
        editor.apply();
    }

    public boolean getIsBindeDevice() {
        // false covers both a key that was never written and the state left by clear().
        return sp.getBoolean(Cache_isBindeDevice_key, false);
    }

    /**
     * 缓存首页关注总数
     */
    public void setHomeAttentionTotalCount(int data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(Cache_homeAttentionTotalCount_key, data);
        editor.apply();
    }

    public int getHomeAttentionTotalCount() {
        // -1 comes back only while the key has never been written. After clear() stores 0, this
        // returns 0, so the two cases can be told apart.
        return sp.getInt(Cache_homeAttentionTotalCount_key, -1);
    }

    /**
     * 缓存首页推荐总数
     */
    public void setHomeRecommendTotalCount(int data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(Cache_homeRecommendTotalCount_key, data);
        editor.apply();
    }

    public int getHomeRecommendTotalCount() {
        return sp.getInt(Cache_homeRecommendTotalCount_key, -1);
    }
    /**
     * 缓存首页附近总数
     */
    public void setHomeNearTotalCount(int data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(Cache_homeNearTotalCount_key, data);
        editor.apply();
    }
    public int getHomeNearTotalCount() {
        return sp.getInt(Cache_homeNearTotalCount_key, -1);
    }

    /**
     * 缓存首页帖子搜索频道信息
     */
    public void setHomeNavigationRecommend(NavigationRecommend data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Cache_homeNavigationRecommend_key, gson.toJson(data));
        editor.apply();
    }

    public NavigationRecommend getHomeNavigationRecommend() {
        String ret = sp.getString(Cache_homeNavigationRecommend_key, "");
        return gson.fromJson(ret, new TypeToken<NavigationRecommend>() {
        }.getType());
    }

    /**
     * 缓存个人中心近来勋章数
     */
    public void setMedalNum(int data) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(Cache_medalNum_key, data);
        editor.apply();
    }

    public int getMedalNum() {
        return sp.getInt(Cache_medalNum_key, -1);
    }

    public void clear() {
        // Object keys are overwritten with empty strings, which the getters turn into null. Ints
        // are set to 0 rather than removed, so the count getters return 0 instead of their -1
        // default afterwards.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(Cache_orderCountRecord_key, "");
        editor.putString(Cache_mineCountRecord_key, "");
        editor.putString(Cache_userinfo_key, "");
        editor.putString(Cache_userlevel_key, "");
        editor.putString(Cache_user_key, "");
        editor.putString(Cache_memberBean_key, "");
        editor.putString(Cache_userIndexVO_key, "");
        editor.putString(Cache_searchBreedVO_key, "");
        editor.putString(Cache_homeRecommedAdv_key, "");
        editor.putBoolean(Cache_isBindeDevice_key, false);
        editor.putInt(Cache_homeAttentionTotalCount_key, 0);
        editor.putInt(Cache_homeRecommendTotalCount_key, 0);
        editor.putInt(Cache_homeNearTotalCount_key, 0);
        editor.putString(Cache_homeNavigationRecommend_key, "");
        editor.putInt(Cache_medalNum_key, 0);

        // A single apply() for all fifteen puts makes the reset one in-memory change, with the
        // disk write done asynchronously.
        editor.apply();
    }

}
