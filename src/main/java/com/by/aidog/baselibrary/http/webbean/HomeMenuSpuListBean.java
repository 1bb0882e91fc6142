/*
 * Describes one product listed under a menu: menu, menu-product and spu ids, two prices, an image
 * reference and a name, each with a plain getter and setter.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.math.BigDecimal;

public class HomeMenuSpuListBean {


    /**
     * menuId : 1
     * menuSpuId : 1
     * otPrice : 0.00
     * price : 0.00
     * spuId : 17
     * spuImg : a0009b6f-868e-4065-8fd8-34fe42314a6d
     * spuName : 文化蛋糕—红方盒
     */

    private int menuId;
    private int menuSpuId;
    /**
     * BigDecimal keeps values such as 0.00 at their exact scale and avoids binary rounding in
     * sums; compare with compareTo, since equals also checks scale, so 0.0 and 0.00 are not equal.
     */
    private BigDecimal otPrice;
    private BigDecimal price;
    /**
     * Primitive ids read as 0 when absent.
     */
    private int spuId;
    private String spuImg;
    private String spuName;

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getMenuSpuId() {
        return menuSpuId;
    }

    public void setMenuSpuId(int menuSpuId) {
        this.menuSpuId = menuSpuId;
    }

    public BigDecimal getOtPrice() {
        return otPrice;
    }

    public void setOtPrice(BigDecimal otPrice) {
        this.otPrice = otPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getSpuId() {
        return spuId;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public String getSpuImg() {
        return spuImg;
    }

    public void setSpuImg(String spuImg) {
        this.spuImg = spuImg;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }
}
