/*
 * Holds another user's public profile as shown to the viewer: id, nickname, follow status, avatar,
 * city, level, their pet, the pet's breed string and creation time, with getters only.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.Date;

public class UserinfoVO {
    private Integer userId;
    private String nickname;
    /**
     * followStatus is a string whose values are not defined here.
     */
    private String followStatus;
    private String headImg;
    private String city;
    private String level;
    private Pet pet;
    /**
     * The breed is a separate string, so it can be present even when pet is null.
     */
    private String petBreed;
    private Date createTime;

    public Integer getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getCity() {
        return city;
    }

    public String getLevel() {
        return level;
    }

    public Pet getPet() {
        return pet;
    }

    public String getPetBreed() {
        return petBreed;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
