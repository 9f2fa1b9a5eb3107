package com.renretix.vouchers.domain.model

import tl.b_2

/**
 * Both lists default to empty when the payload omits them.
 */
@SuppressWarnings("ConstructorParameterNaming")
data class UserCoupons(
    @b_2("availables") val availableCoupons: List<Coupon> = ArrayList(),
    @b_2("unavailables") val unavailableCoupons: List<Coupon> = ArrayList()
)
