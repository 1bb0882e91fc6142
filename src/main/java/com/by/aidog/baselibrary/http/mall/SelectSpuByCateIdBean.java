/*
 * Read-only holder of spuName, img, price and an Integer spuId; price is kept as a string, not a
 * number.
 */
package com.by.aidog.baselibrary.http.mall;

public class SelectSpuByCateIdBean {
    private String spuName;
    private String img;
    private String price;
    private Integer spuId;

    public String getSpuName() {
        return spuName;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public Integer getSpuId() {
        return spuId;
    }
}
