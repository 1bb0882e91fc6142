/*
 * Read-only data holder tying a user, order and price id to a payment status, type and end time;
 * every property is non-null.
 */
package com.by.aidog.baselibrary.http.webbean

import java.math.BigDecimal

/**
 * Times and flags stay as raw strings; only price is held as a BigDecimal.
 */
data class PlusLog(
    val createTime: String,
    val delFlag: String,
    val delTime: String,
    val isFlag: String,
    val memberPlusType: String,
    val memo: String,
    val modifyTime: String,
    val orderId: Int,
    val payStatus: String,
    val payType: String,
    val plusEndTime: String,
    val plusLogId: Int,
    val plusPriceId: Int,
    val plusType: String,
    val price: BigDecimal,
    val receiveType: String,
    val thirdOrderNo: String,
    val userId: Int
    )
