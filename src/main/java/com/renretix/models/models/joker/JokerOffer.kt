package com.renretix.models.models.joker

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.Shop
import java.io.Serializable

/**
 * A shop taking part in the joker offer, with the offer's code and state for it.
 */
data class JokerOffer(
    @SerializedName("status") val status: String? = null,
    @SerializedName("lastChance") val lastChance: Boolean = false,
    @SerializedName("code") val code: Long = 0,
    @SerializedName("shop") val shop: Shop? = null
) : Serializable
