package com.renretix.models.results

import com.google.gson.annotations.SerializedName

/**
 * A reward (loyalty or campaign benefit) applied to the cart.
 */
data class Reward(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("status") val status: String? = null
) : BaseResult()
