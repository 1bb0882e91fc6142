/*
 * Read-only holder of spuId, stock, img and a BigDecimal price; the two Integer fields may be
 * null, and unboxing a null throws NullPointerException.
 */
package com.by.aidog.baselibrary.http.mall;

import java.math.BigDecimal;

public class PinkSpuInfoVO {
    private Integer spuId;
    private Integer stock;
    private String img;
    private BigDecimal price;

    public Integer getSpuId() {
        return spuId;
    }

    public Integer getStock() {
        return stock;
    }

    public String getImg() {
        return img;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
