/*
 * Stores the signed-in account's data in SharedPreferences, each value under its own key with the
 * Account_ prefix, which keeps them apart from other sections sharing the same store. Plain values
 * use the matching put/get pair, the two user objects go through Gson as JSON strings, and
 * coordinates are kept as the raw bits of a double in a long. Every setter applies its own edit,
 * and clear overwrites every key with a reset value in one edit rather than removing it, so some
 * getters return a different value after clear than before the first set.
 */
package com.by.aidog.baselibrary.shared.processor.shared;

import android.content.SharedPreferences;

import com.by.aidog.baselibrary.http.webbean.User;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 账号相关的共享首选项管理器
 */
public class AccountShare {

    private final SharedPreferences sp;
    private final Gson gson;

    public AccountShare(SharedPreferences sp, Gson gson) {
        this.sp = sp;
        this.gson = gson;
    }

    
    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so a
     * following getUserId already sees the new value.
     */
    public void setUserId(int userId) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.Account_userId", userId);
        editor.apply();
    }
    
    /**
     * -1 means never set; clear stores 0, so an account reset by clear reads 0, not -1.
     */
    public int getUserId() {
        return sp.getInt("com.by.aidog.baselibrary.shared.Account_userId", -1);
    }
    
    public void setNickName(String nickName) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_nickName", nickName);
        editor.apply();
    }
    
    /**
     * String getters here default to "", the same value clear writes, so an unset and a cleared
     * key read alike.
     */
    public String getNickName() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_nickName", "");
    }
    
    public void setUserName(String userName) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_userName", userName);
        editor.apply();
    }
    
    public String getUserName() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_userName", "");
    }
    
    public void setHeadImg(String headImg) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_headImg", headImg);
        editor.apply();
    }
    
    public String getHeadImg() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_headImg", "");
    }
    
    public void setMobilePhone(String mobilePhone) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_mobilePhone", mobilePhone);
        editor.apply();
    }
    
    public String getMobilePhone() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_mobilePhone", "");
    }
    
    public void setToken(String token) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_token", token);
        editor.apply();
    }
    
    public String getToken() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_token", "");
    }
    
    /**
     * Stored as a String, not a boolean; whatever text the caller passes is kept as is.
     */
    public void setIsFirstLogin(String isFirstLogin) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_isFirstLogin", isFirstLogin);
        editor.apply();
    }
    
    public String getIsFirstLogin() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_isFirstLogin", "");
    }
    
    public void setLocation(String location) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_location", location);
        editor.apply();
    }
    
    public String getLocation() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_location", "");
    }
    
    public void setPassword(String password) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_password", password);
        editor.apply();
    }
    
    public String getPassword() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_password", "");
    }
    
    public void setHxPassword(String hxPassword) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_hxPassword", hxPassword);
        editor.apply();
    }
    
    public String getHxPassword() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_hxPassword", "");
    }
    
    public void setUserType(String userType) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_userType", userType);
        editor.apply();
    }
    
    public String getUserType() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_userType", "");
    }
    
    public void setLoginType(String loginType) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_loginType", loginType);
        editor.apply();
    }
    
    public String getLoginType() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_loginType", "");
    }
    
    public void setRegistrationId(String registrationId) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_registrationId", registrationId);
        editor.apply();
    }
    
    public String getRegistrationId() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_registrationId", "");
    }
    
    public void setAccId(String accId) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_accId", accId);
        editor.apply();
    }
    
    public String getAccId() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_accId", "");
    }
    
    public void setAccToken(String accToken) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_accToken", accToken);
        editor.apply();
    }
    
    public String getAccToken() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_accToken", "");
    }
    
    public void setChatBg(String chatBg) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_chatBg", chatBg);
        editor.apply();
    }
    
    public String getChatBg() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_chatBg", "");
    }
    
    /**
     * Serialized with Gson to a JSON string; a null user is written as the JSON text null.
     */
    public void setMyUserMessage(User myUserMessage) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_myUserMessage", gson.toJson(myUserMessage));
        editor.apply();
    }
    
    /**
     * Deserializes the stored JSON; when the key is unset or cleared the string is empty and Gson
     * returns null, so callers get null rather than an empty User.
     */
    public User getMyUserMessage() {
        String json = sp.getString("com.by.aidog.baselibrary.shared.Account_myUserMessage", "");
        return gson.fromJson(json, new TypeToken<User>(){}.getType());
    }
    
    public void setTribeFirstStatus(boolean tribeFirstStatus) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("com.by.aidog.baselibrary.shared.Account_tribeFirstStatus", tribeFirstStatus);
        editor.apply();
    }
    
    public boolean getTribeFirstStatus() {
        return sp.getBoolean("com.by.aidog.baselibrary.shared.Account_tribeFirstStatus", false);
    }
    
    /**
     * Same JSON round trip as the User value, for the Userinfo object.
     */
    public void setMyUserinfoMessage(Userinfo myUserinfoMessage) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_myUserinfoMessage", gson.toJson(myUserinfoMessage));
        editor.apply();
    }
    
    public Userinfo getMyUserinfoMessage() {
        String json = sp.getString("com.by.aidog.baselibrary.shared.Account_myUserinfoMessage", "");
        return gson.fromJson(json, new TypeToken<Userinfo>(){}.getType());
    }
    
    /**
     * SharedPreferences has no double type, so the exact 64 bits of the double are stored with
     * doubleToLongBits and restored by longBitsToDouble without rounding.
     */
    public void setLongitude(double longitude) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("com.by.aidog.baselibrary.shared.Account_longitude", Double.doubleToLongBits(longitude));
        editor.apply();
    }
    
    /**
     * The default -1L has all 64 bits set, which decodes to NaN, so an unset longitude reads as
     * NaN; clear stores the bits of 0.0, which read back as 0.
     */
    public double getLongitude() {
        // getLong throws ClassCastException if the key holds a value of another type; that case is
        // printed and 0 is returned.
        try{
            return Double.longBitsToDouble(sp.getLong("com.by.aidog.baselibrary.shared.Account_longitude", -1L));
        }catch (Exception e){
            e.printStackTrace();
            return 0D;
        }
    }
    
    /**
     * Same bit-level encoding as setLongitude.
     */
    public void setLatitude(double latitude) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("com.by.aidog.baselibrary.shared.Account_latitude", Double.doubleToLongBits(latitude));
        editor.apply();
    }
    
    /**
     * Uses the same storage as longitude: NaN when never set, and 0 after clear().
     */
    public double getLatitude() {
        try{
            return Double.longBitsToDouble(sp.getLong("com.by.aidog.baselibrary.shared.Account_latitude", -1L));
        }catch (Exception e){
            e.printStackTrace();
            return 0D;
        }
    }
    
    public void setCity(String city) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("com.by.aidog.baselibrary.shared.Account_city", city);
        editor.apply();
    }
    
    public String getCity() {
        return sp.getString("com.by.aidog.baselibrary.shared.Account_city", "");
    }
    
    public void setDay(int day) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.Account_day", day);
        editor.apply();
    }
    
    /**
     * -1 when never set and 0 after clear, like getUserId.
     */
    public int getDay() {
        return sp.getInt("com.by.aidog.baselibrary.shared.Account_day", -1);
    }
    
    /**
     * Takes a boxed Boolean that putBoolean unboxes; the getter returns the primitive value boxed,
     * so it is never null.
     */
    public void setChongyicai(Boolean chongyicai) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("com.by.aidog.baselibrary.shared.Account_chongyicai", chongyicai);
        editor.apply();
    }
    
    public Boolean getChongyicai() {
        return sp.getBoolean("com.by.aidog.baselibrary.shared.Account_chongyicai", false);
    }
    
    public void setIsVisible(boolean isVisible) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("com.by.aidog.baselibrary.shared.Account_isVisible", isVisible);
        editor.apply();
    }
    
    public boolean getIsVisible() {
        return sp.getBoolean("com.by.aidog.baselibrary.shared.Account_isVisible", false);
    }


    /**
     * One editor and one apply, so all resets reach memory together. Keys are overwritten, not
     * removed: userId and day become 0 instead of their -1 default, strings become "", the two
     * JSON keys become empty so their getters return null, flags become false, and both
     * coordinates become 0.0 instead of NaN.
     */
    public void clear() {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("com.by.aidog.baselibrary.shared.Account_userId", 0);
        editor.putString("com.by.aidog.baselibrary.shared.Account_nickName", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_userName", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_headImg", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_mobilePhone", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_token", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_isFirstLogin", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_location", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_password", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_hxPassword", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_userType", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_loginType", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_registrationId", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_accId", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_accToken", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_chatBg", "");
        editor.putString("com.by.aidog.baselibrary.shared.Account_myUserMessage", "");
        editor.putBoolean("com.by.aidog.baselibrary.shared.Account_tribeFirstStatus", false);
        editor.putString("com.by.aidog.baselibrary.shared.Account_myUserinfoMessage", "");
        // Double.doubleToLongBits(0) widens the int 0 to 0.0, whose bits are 0L.
        editor.putLong("com.by.aidog.baselibrary.shared.Account_longitude", Double.doubleToLongBits(0));
        editor.putLong("com.by.aidog.baselibrary.shared.Account_latitude", Double.doubleToLongBits(0));
        editor.putString("com.by.aidog.baselibrary.shared.Account_city", "");
        editor.putInt("com.by.aidog.baselibrary.shared.Account_day", 0);
        editor.putBoolean("com.by.aidog.baselibrary.shared.Account_isVisible", false);
        editor.putBoolean("com.by.aidog.baselibrary.shared.Account_chongyicai", false);
        editor.apply();
    }


}
