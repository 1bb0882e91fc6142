/*
 * Holds one brand record. isSelect is the only var, so it alone can be changed after construction.
 */
package com.by.aidog.baselibrary.http.mall

data class BrandListBean(
    val bgi: String,
    val brandId: Int,
    val brandName: String,
    val createTime: String,
    val delFlag: String,
    val delTime: String,
    val firstChar: String,
    val isFlag: String,
    val isShow: String,
    val logo: String,
    val modifyTime: String,
    val spuNum: Int,
    var isSelect: Boolean
)
