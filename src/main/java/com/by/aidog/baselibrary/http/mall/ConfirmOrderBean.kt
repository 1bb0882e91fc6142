/*
 * Carries the order summary shown for confirmation: coupons, items, address and price amounts held
 * as strings. plusPrice is the only nullable field, so callers must handle its absence.
 */
package com.by.aidog.baselibrary.http.mall

data class ConfirmOrderBean(
    val couponList: List<CouponBean>,
    val couponPrice: String,
    val freightPrice: String,
    val fullReduction: Int,
    val openVipPrice: String,
    val orderPrice: String,
    val plusPrice: PlusPrice?,
    val spuList: List<SpuBean>,
    val spuNum: Int,
    val spuOrderPrice: String,
    val spuVipPrice: String,
    val userAddress: UserAddress,
    val vipFLag: Boolean,
    val vipPrice: String
)
