/*
 * Serializable, read-only holder of eight values with no setters, so its fields are filled only by
 * reflection or deserialization.
 */
package com.by.aidog.baselibrary.http.mall;

import java.io.Serializable;
import java.math.BigDecimal;

public class Spu implements Serializable {
    private String spuName;
    private String img;
    private BigDecimal price;
    /**
     * otPrice is a String, while price and vipPrice are BigDecimal; the class never compares or
     * converts between them.
     */
    private String otPrice;
    private BigDecimal vipPrice;
    private Integer spuId;
    private String specType;
    /**
     * stock is a boxed Integer and may be null, so unboxing it into an int can throw
     * NullPointerException.
     */
    private Integer stock;

    public String getSpuName() {
        return spuName;
    }

    public String getImg() {
        return img;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getOtPrice() {
        return otPrice;
    }

    public BigDecimal getVipPrice() {
        return vipPrice;
    }

    public Integer getSpuId() {
        return spuId;
    }

    public String getSpecType() {
        return specType;
    }

    public Integer getStock() {
        return stock;
    }
}
