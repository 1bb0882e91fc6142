/*
 * Carries only the maximum compensation amount for an order item as a BigDecimal, null until set.
 */
package com.by.aidog.baselibrary.http.mall;

import java.math.BigDecimal;

public class OrderSpuRefundVO {
    /**
     * 最大可赔付金额
     */
    private BigDecimal maxRefundPrice;

    public BigDecimal getMaxRefundPrice() {
        return maxRefundPrice;
    }

    public void setMaxRefundPrice(BigDecimal maxRefundPrice) {
        this.maxRefundPrice = maxRefundPrice;
    }
}
