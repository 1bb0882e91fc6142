/*
 * Holds one BigDecimal orderPrice, read-only and null unless assigned.
 */
package com.by.aidog.baselibrary.http.mall;

import java.math.BigDecimal;

public class CalculateCartBean {
    private BigDecimal orderPrice;

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }
}
