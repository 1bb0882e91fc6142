/*
 * Holds position, img and url strings; only position can be changed through a setter, and the
 * other two are read-only.
 */
package com.by.aidog.baselibrary.http.mall;

public class POpSelectListBean {
    private String position;
    private String img;
    private String url;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
