/*
 * Read-only holder for one online user: id, nickname, follow status, head image, pet breed, city
 * and level. No constructor or setter assigns the fields, so each getter returns null unless
 * something outside these methods fills them.
 */
package com.by.aidog.baselibrary.bean;

public class ActivityOnlineUserVO {
    /**
     * Boxed Integer, so an absent id is null rather than 0, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer userId;
    private String nickname;
    private String followStatus;
    private String headImg;
    private String petBreed;
    private String city;
    private String level;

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

    public String getPetBreed() {
        return petBreed;
    }

    public String getCity() {
        return city;
    }

    public String getLevel() {
        return level;
    }
}
