/*
 * Gson data holder for one shop discount, binding snake_case JSON keys to properties; the
 * initiative project may be null.
 */
package com.renretix.shop_map.services.dtos

import com.google.gson.annotations.SerializedName

data class ShopDiscountDTO(
    @SerializedName("type") val type: String,
    @SerializedName("calculation_type") val calculationType: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("initiative_project") val initiativeProject: String?,
)
