package com.by.aidog.baselibrary.http.webbean

/**
 * @Description vip主页
 */
data class VipIndexBean(
    val days: Int,
    val headImg: String,
    val nickname: String,
    val plusEndTime: String,
    val plusPriceList: List<PlusPrice>,
    val adList: List<Ad>,
    val plusStatus: String,
    val notVipBannerImg: String,
    val userId: Int,
    val vipNum: Int
)
