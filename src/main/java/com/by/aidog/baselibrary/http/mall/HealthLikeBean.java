/*
 * Read-only holder of three strings, delFlag, collectStr and likeStr; the class gives them no
 * allowed values.
 */
package com.by.aidog.baselibrary.http.mall;

public class HealthLikeBean {
    private String delFlag;
    private String collectStr;
    private String likeStr;

    public String getDelFlag() {
        return delFlag;
    }

    public String getCollectStr() {
        return collectStr;
    }

    public String getLikeStr() {
        return likeStr;
    }
}
