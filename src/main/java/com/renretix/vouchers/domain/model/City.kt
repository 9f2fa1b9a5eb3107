package com.renretix.vouchers.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A city a coupon can be used in, as the coupons service lists it; the coupon details join their
 * names.
 */
data class City(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String = "",
) : Serializable
