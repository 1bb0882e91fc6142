/*
 * Serializable, read-only holder of pinkStatus, two Integer ids (userId and pinkUserId) and
 * headImg. Nothing here relates userId to pinkUserId, and either may be null.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;

public class PinkVO implements Serializable {
    private String pinkStatus;
    private Integer userId;
    private Integer pinkUserId;
    private String headImg;

    public String getPinkStatus() {
        return pinkStatus;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getPinkUserId() {
        return pinkUserId;
    }

    public String getHeadImg() {
        return headImg;
    }
}
