/*
 * Holds img, position and url strings; only position has a setter, so img and url are read-only.
 */
package com.by.aidog.baselibrary.http.mall;

public class SelectListBean {
    private String img;
    private String position;
    private String url;

    public String getImg() {
        return img;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getUrl() {
        return url;
    }
}
