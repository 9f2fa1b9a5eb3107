/*
 * Gson-mapped cart start data: shop id, coordinates, pick-up flag and business type, with optional
 * address id and token.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The property jokerToken is written and read under the JSON key joker.
 */
data class InitCartDTO(
    @SerializedName("shopId") val shopId: Long,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
    @SerializedName("address") val address: Long?,
    @SerializedName("pickUp") val pickUp: Boolean,
    @SerializedName("businessType") val businessType: String,
    @SerializedName("joker") val jokerToken: String?
)
