/*
 * Holds two strings, a direct link and a page URL, with getters only; nothing here sets them.
 */
package com.by.aidog.baselibrary.http.webbean;

public class StartPage {
    private String directHref;
    private String pageUrl;

    public String getDirectHref() {
        return directHref;
    }

    public String getPageUrl() {
        return pageUrl;
    }
}
