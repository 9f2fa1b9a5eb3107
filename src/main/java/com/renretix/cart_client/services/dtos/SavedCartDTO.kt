/*
 * Identifies one saved cart by its string cartId and ties it to a shop's Long id, name, business
 * type and occasion.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class SavedCartDTO(
    @SerializedName("cartId")
    val cartId: String,
    @SerializedName("shopId")
    val shopId: Long,
    @SerializedName("shopName")
    val shopName: String,
    @SerializedName("businessType")
    val businessType: String,
    @SerializedName("occasion")
    val occasion: String,
)
