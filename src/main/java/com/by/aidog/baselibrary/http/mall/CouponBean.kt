/*
 * A plain coupon record with its display text, price and validity window; every field is fixed
 * except the var isSelected.
 */
package com.by.aidog.baselibrary.http.mall

import java.util.Date

/**
 * validEnd is a Date but validStart is a String, so the two ends of the window arrive in different
 * forms.
 */
data class CouponBean(val couponFullReduction: String,
                      val couponName: String,
                      val couponPrice: String,
                      val validStart: String,
                      val couponType: String,
                      val validEnd: Date,
                      val userCouponId: Int,
                      var isSelected: Boolean
)
