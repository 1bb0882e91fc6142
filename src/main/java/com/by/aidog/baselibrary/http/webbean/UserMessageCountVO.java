/*
 * Holds four message counters (likes, mentions, comments, favourites) as Integers; any of them can
 * be null, and unboxing a null into an int throws NullPointerException.
 */
package com.by.aidog.baselibrary.http.webbean;

public class UserMessageCountVO {
    private Integer agreeCount;
    private Integer atCount;
    private Integer commentCount;
    private Integer collectCount;

    public Integer getAgreeCount() {
        return agreeCount;
    }

    public Integer getAtCount() {
        return atCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Integer getCollectCount() {
        return collectCount;
    }
}
