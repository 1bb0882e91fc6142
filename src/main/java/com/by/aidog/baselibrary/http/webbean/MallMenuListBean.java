/*
 * Read-only mall menu entry: type, id, name, banner image, URL, app code and menu image. Without
 * setters, the private fields stay null unless filled reflectively.
 */
package com.by.aidog.baselibrary.http.webbean;

public class MallMenuListBean {
    private String menuType;
    private Integer menuId;
    private String menuName;
    private String menuBanner;
    private String menuUrl;
    private String appCode;
    private String menuImg;

    public String getMenuType() {
        return menuType;
    }

    public Integer getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuBanner() {
        return menuBanner;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getMenuImg() {
        return menuImg;
    }
}
