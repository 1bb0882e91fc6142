/*
 * Data holder for one price option; every field is read-only except selected, a var that can be
 * flipped in place.
 */
package com.by.aidog.baselibrary.http.webbean

/**
 * price is a String while linePrice is an Int, so comparing them needs a conversion.
 */
data class PlusPrice(
    val avgDayPrice: String,
    val createTime: String,
    val delFlag: String,
    val isFlag: String,
    val linePrice: Int,
    val plusName: String,
    val plusPriceId: Int,
    val plusType: String,
    val price: String,
    val receiveLimit: Int,
    val receiveLimitType: String,
    val receiveType: String,
    val validDays: Int,
    val selectedNum: Int,
    var selected: Boolean
)
