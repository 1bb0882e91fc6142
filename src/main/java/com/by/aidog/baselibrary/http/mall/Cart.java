/*
 * Read-only holder of three boxed Integers: cartId, cartNum and spuId; any of them may be null.
 */
package com.by.aidog.baselibrary.http.mall;

public class Cart {
    private Integer cartId;
    private Integer cartNum;
    private Integer spuId;

    public Integer getCartId() {
        return cartId;
    }

    public Integer getCartNum() {
        return cartNum;
    }

    public Integer getSpuId() {
        return spuId;
    }
}
