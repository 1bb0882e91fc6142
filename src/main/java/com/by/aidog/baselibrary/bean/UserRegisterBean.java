/*
 * Read-only registration record with a phone number and three account identifiers, one per
 * third-party login, each null when not filled in.
 */
package com.by.aidog.baselibrary.bean;

public class UserRegisterBean {
    private String userPhone;
    private String wechatOpenid;
    private String qqOpenid;
    private String weiboUid;

    public String getUserPhone() {
        return userPhone;
    }

    public String getWechatOpenid() {
        return wechatOpenid;
    }

    public String getQqOpenid() {
        return qqOpenid;
    }

    public String getWeiboUid() {
        return weiboUid;
    }
}
