/*
 * Carries one plus pricing entry, with its names, image, prices, flags and timestamps as strings
 * and its limits and day counts as integers.
 */
package com.by.aidog.baselibrary.http.mall

/**
 * linePrice and plusPriceId are the only nullable fields, so readers must handle them being
 * absent.
 */
data class PlusPrice(
        val avgDayPrice: String,
        val createTime: String,
        val delFlag: String,
        val delTime: String,
        val isFlag: String,
        val linePrice: String?,
        val memo: String,
        val modifyTime: String,
        val plusImg: String,
        val plusName: String,
        val plusPriceId: Int?,
        val plusType: String,
        val price: String,
        val receiveLimit: Int,
        val receiveLimitType: String,
        val receiveType: String,
        val selectedNum: Int,
        val validDays: Int
)
