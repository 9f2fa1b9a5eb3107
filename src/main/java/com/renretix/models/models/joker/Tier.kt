package com.renretix.models.models.joker

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A step of a joker offer: a cart of at least amount gets discount off.
 */
data class Tier(
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("discount") val discount: Double = 0.0
) : Serializable
