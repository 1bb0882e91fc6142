package com.by.aidog.baselibrary.http.mall;

public class POpSelectListBean {
    private String position;
    private String img;
    private String url;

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
