/*
 * Holds coupons in separate available and unavailable lists, both empty by default.
 */
package com.renretix.vouchers.domain.model.v2

data class CouponListUIModel(
    val availableCoupons: List<CouponUIModel> = emptyList(),
    val unavailableCoupons: List<CouponUIModel> = emptyList()
)
