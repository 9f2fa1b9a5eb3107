/*
 * Gson-mapped payload carrying a logs flag, the remaining time, a token and a list of JokerTierDTO
 * amount and discount tiers.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class JokerDTO(
    @SerializedName("logs")
    val logs: Boolean,
    @SerializedName("remainingTime")
    val remainingTime: Double,
    @SerializedName("tiers")
    val tiers: List<JokerTierDTO>,
    @SerializedName("token")
    val token: String
)
