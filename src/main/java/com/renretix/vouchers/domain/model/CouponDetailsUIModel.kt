/*
 * Pairs a coupon with the vertical color used to display its details.
 */
package com.renretix.vouchers.domain.model

data class CouponDetailsUIModel(
    val coupon: Coupon,
    val verticalColor: String)
