/*
 * Plain bean for the signed-in account: login credentials, IM credentials, login method, profile
 * beans, chat background and last known location.
 */
package com.by.aidog.baselibrary.shared;

import com.by.aidog.baselibrary.http.webbean.User;
import com.by.aidog.baselibrary.http.webbean.Userinfo;

/**
 * desc 	账户信息
 */
public class Account {

    //账号信息
    private String userName;
    private String password;
    private String nickName;
    private String headImg;
    private int userId;
    private String accId;
    /**
     * Paired with accToken below; the two have the same note but are separate fields.
     */
    private String token; // 网络请求的token

    //环信
    private String hxPassword;// 环信密码
    private String accToken; // 网络请求的token

    private String isFirstLogin;// 是否谈过超过一次提示框

    //登录
    private String loginType;// 登录方式
    private String mobilePhone;// 手机号码

    //用户信息
    private String userType;// 用户类型

    //聊天背景
    private String chatBg;

    /**
     * SharedPreferencesFactory.clear carries an account registrationId across a wipe of stored
     * preferences.
     */
    private String registrationId;

    //user详细信息
    private User myUserMessage;
    private Userinfo myUserinfoMessage;

    //部落首次
    private boolean tribeFirstStatus;

    private boolean isVisible;

    //位置信息
    private String location;
    /**
     * Primitive doubles, so an unset position reads as 0.0 rather than null.
     */
    private double latitude;
    private double longitude;
    private String city;
    private int day;//连续签到天数

}
