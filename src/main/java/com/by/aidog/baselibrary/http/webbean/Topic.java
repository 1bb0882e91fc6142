/*
 * Holds a topic's title and image string, with getters only and no setters.
 */
package com.by.aidog.baselibrary.http.webbean;

public class Topic {
    private String topicTitle;
    private String topicImg;

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicImg() {
        return topicImg;
    }
}
