/*
 * Read-only user entry with an Integer id plus string nickname, follow status, head image, city,
 * level and pet breed.
 */
package com.by.aidog.baselibrary.http.webbean;

public class ActivityOfflineVO {
    /**
     * The id is an Integer and may be null, so unboxing it to int throws.
     */
    private Integer userId;
    private String nickname;
    private String followStatus;
    private String headImg;
    private String city;
    private String level;
    private String petBreed;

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

    public String getPetBreed() {
        return petBreed;
    }
}
