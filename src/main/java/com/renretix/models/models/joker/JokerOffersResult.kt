package com.renretix.models.models.joker

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The joker offer running for the user: how long it lasts (seconds), its tiers and the shops in it.
 */
data class JokerOffersResult(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("remainingTime") val remainingTime: Double = 0.0,
    @SerializedName("token") val token: String? = null,
    @SerializedName("tiers") val tiers: List<Tier> = emptyList(),
    @SerializedName("offers") val offers: List<JokerOffer> = emptyList()
) : Serializable
