/*
 * Holds a coupon together with its vertical color, kept as a string.
 */
package com.renretix.vouchers.domain.model

data class LegacyCouponDetailsUIModel(
    val coupon: Coupon,
    val verticalColor: String
)
