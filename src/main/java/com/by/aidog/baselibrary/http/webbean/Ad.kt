/*
 * Holds an advertisement as an immutable value, with its display window, sort order and link.
 * Flags and times are plain strings.
 */
package com.by.aidog.baselibrary.http.webbean

data class Ad(
    val adId: Int,
    val adName: String,
    val adObject: String,
    val delFlag: String,
    val endTime: String,
    val img: String,
    val isFlag: String,
    val isShow: String,
    val position: String,
    val sortNo: Int,
    val startTime: String,
    val url: String
)
