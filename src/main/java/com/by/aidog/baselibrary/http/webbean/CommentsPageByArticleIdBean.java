/*
 * Read-only comment entry with image, name, label, content and time. It holds a like count both as
 * an int and as likeStr, a string id, nested sons replies, and a remaining count with its flag.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class CommentsPageByArticleIdBean {
    private String img;
    private String name;
    private String label;
    private String content;
    private String createTime;
    private String likeStr;
    /**
     * like and likeStr hold the count separately, and nothing here keeps them in step. like reads
     * 0 when unset.
     */
    private int like;
    private String commentsId;
    private String hasRemaining;
    private List<SonsBean> sons;
    private Integer remainingNum;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLikeStr() {
        return likeStr;
    }

    public int getLike() {
        return like;
    }

    public String getCommentsId() {
        return commentsId;
    }

    public String getHasRemaining() {
        return hasRemaining;
    }

    public List<SonsBean> getSons() {
        return sons;
    }

    public Integer getRemainingNum() {
        return remainingNum;
    }
}
