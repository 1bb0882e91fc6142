/*
 * Read-only entry of a collection list: author avatar and nickname, resource image and text,
 * creation time, and resource id and type. isVideo and resourceId are strings, so any boolean or
 * numeric use needs parsing by the caller.
 */
package com.by.aidog.baselibrary.http.webbean;

public class SelectCollectListBean {
    private String headImg;
    private String resourceImg;
    private String nickname;
    private String isVideo;
    private String resourceInfo;
    private String createTime;
    private String resourceId;
    private String resourceType;

    public String getHeadImg() {
        return headImg;
    }

    public String getResourceImg() {
        return resourceImg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public String getResourceInfo() {
        return resourceInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }
}
