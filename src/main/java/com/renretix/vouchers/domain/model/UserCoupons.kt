/*
 * Gson-mapped split of a user's coupons into the JSON lists "availables" and "unavailables",
 * declared with empty-list defaults.
 */
package com.renretix.vouchers.domain.model

import com.google.gson.annotations.SerializedName

@SuppressWarnings("ConstructorParameterNaming")
data class UserCoupons(
    @SerializedName("availables") val availableCoupons: List<Coupon> = ArrayList(),
    @SerializedName("unavailables") val unavailableCoupons: List<Coupon> = ArrayList()
)
