/*
 * Serializable, read-only record of a signed-in user: id, new-user flag, phone, avatar, nickname,
 * token and type, with no setters.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.io.Serializable;

public class User implements Serializable {
    private Integer userId;
    /**
     * The flag is an Integer rather than a boolean; the values it takes are not defined here, and
     * the getter can return null.
     */
    private Integer isNewUser;
    private String userPhone;
    private String headImg;
    private String nickname;
    private String token;
    private String userType;

    public Integer getUserId() {
        return userId;
    }

    public Integer getIsNewUser() {
        return isNewUser;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public String getUserType() {
        return userType;
    }
}
