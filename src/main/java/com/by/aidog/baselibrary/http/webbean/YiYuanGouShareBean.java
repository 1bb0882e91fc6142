package com.by.aidog.baselibrary.http.webbean;

/**
 * Holds one share URL string, readable through its getter only.
 */
public class YiYuanGouShareBean {
    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }
}
