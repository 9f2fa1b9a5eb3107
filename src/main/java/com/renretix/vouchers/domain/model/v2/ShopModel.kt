/*
 * Serializable shop record read by Gson, with snake_case JSON keys mapped through SerializedName.
 */
package com.renretix.vouchers.domain.model.v2

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ShopModel(
    val logo: String? = null,
    val name: String,
    @SerializedName("delivery_time") val deliveryTime: String? = "",
    @SerializedName("shipping_amount") val shippingAmount: Double? = null,
    @SerializedName("delivers") val isDeliversToCoordinates: Boolean?,
    val id: Long
) : Serializable
