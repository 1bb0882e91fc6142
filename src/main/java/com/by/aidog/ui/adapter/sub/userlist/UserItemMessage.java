package com.by.aidog.ui.adapter.sub.userlist;

import com.by.aidog.baselibrary.shared.circle.AttentionState;

/**
 * One row of a user list: the user, how the signed-in user follows them, and the tags the row can
 * show. UserListAdapter fills it from the server's different user types.
 */
public class UserItemMessage {
    private Integer userId;
    private String nickname;
    private AttentionState followState;
    private String headImg;
    private String petBreed;
    private String city;
    private String level;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public AttentionState getFollowState() {
        return followState;
    }

    public void setFollowState(AttentionState followState) {
        this.followState = followState;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setPetBreed(String petBreed) {
        this.petBreed = petBreed;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
