package com.by.aidog.baselibrary.shared;

/**
 * desc 	商城的基础数据
 */
public class Mall {
    /**
     * cartCount excludes the invalid items, so the total number of items in the cart is the sum of
     * these two fields.
     */
    private int cartNoUseCount;// 购物车中失效的商品数量
    private int cartCount;// 购物车中除了失效的商品数量
}
