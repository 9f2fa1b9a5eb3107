/*
 * Carries cart context parsed by Gson; each field is nullable and defaults to null, so a JSON key
 * that is absent leaves its field null.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class CartContextDTO(
    @SerializedName("ttl") val ttl: Long? = null,
    @SerializedName("vendorName") val vendorName: String? = null,
    @SerializedName("vendorId") val vendorId: Long? = null,
    @SerializedName("shopId") val shopId: Long? = null,
    @SerializedName("businessType") val businessType: String? = null,
)
