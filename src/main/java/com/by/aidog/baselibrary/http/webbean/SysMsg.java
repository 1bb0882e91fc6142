/*
 * Holds one system message: its title, text, cover image, a label, a recommended URL and the
 * resource it points to (resourceId with resourceType). It has getters only, so every field keeps
 * whatever value the object was filled with.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.Date;

public class SysMsg {
    private String title;
    /**
     * showTime is a display string and sendTime a Date; nothing here derives one from the other,
     * so they can disagree.
     */
    private String showTime;
    private Date sendTime;
    private String content;
    private String cover;
    private Integer resourceId;
    private String resourceType;
    private String labelName;
    private String recommendUrl;

    public String getTitle() {
        return title;
    }

    public String getShowTime() {
        return showTime;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getRecommendUrl() {
        return recommendUrl;
    }
}
