/*
 * Holds one cart entry for a product variant as an immutable value, with cart, store, stock and
 * price fields. Prices are kept as strings, and only img may be null.
 */
package com.by.aidog.baselibrary.http.mall

data class SpuBean(
        val cartId: Int,
        val cartNum: Int,
        val cartSpuStatus: String,
        val cateId: Int,
        val freightTemplateId: Int,
        val img: String?,
        val price: String,
        val skuContent: String,
        val skuId: Int,
        val spuId: Int,
        val spuImg: String,
        val spuName: String,
        val stock: Int,
        val storeId: Int,
        val sumPrice: String,
        val sumVipPrice: String,
        val userId: Int,
        val vipPrice: String,
        val vipFLag: Boolean
)
