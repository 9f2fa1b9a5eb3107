/*
 * Gson model of the partner behind a list entry: name, discount, opened value, business type, id
 * and a delivery window in minutes, with numbers defaulting to zero.
 */
package com.renretix.productlist.services.dtos.remote.productlist

import com.google.gson.annotations.SerializedName

data class Partner(
    @SerializedName("deliveryTimeMinMinutes") val deliveryTimeMinMinutes: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("discount") val discount: Int = 0,
    @SerializedName("opened") val opened: Int = 0,
    @SerializedName("id") val id: Long? = 0,
    @SerializedName("businessType") val businessType: String? = "",
    @SerializedName("deliveryTimeMaxMinutes") val deliveryTimeMaxMinutes: Int = 0
)
