/*
 * Splits coupons into available and unavailable lists, both empty by default.
 */
package com.renretix.vouchers.domain.model.v2

data class UserCouponsV2 (
    val availables: List<CouponV2> = listOf(),
    val unavailables: List<CouponV2> = listOf(),
)
