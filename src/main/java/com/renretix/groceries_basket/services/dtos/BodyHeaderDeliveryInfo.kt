/*
 * Delivery details for the basket header. Times, fees and the minimum order value are kept as
 * strings, so parsing or formatting is left to the reader, while the three flags are nullable
 * booleans.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class BodyHeaderDeliveryInfo(
    @SerializedName("deliveryTime") val deliveryTime: String? = null,
    @SerializedName("finalDeliveryFee") val finalDeliveryFee: String? = null,
    @SerializedName("originalDeliveryFee") val originalDeliveryFee: String? = null,
    @SerializedName("minOrderValue") val minOrderValue: String? = null,
    @SerializedName("isPlus") val isPlus: Boolean? = null,
    @SerializedName("isFreeShipping") val isFreeShipping: Boolean? = null,
    @SerializedName("isVariableShipping") val isVariableShipping: Boolean? = null
)
