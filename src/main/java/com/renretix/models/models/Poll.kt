package com.renretix.models.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An answer the order confirmation poll offers.
 */
data class Poll(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("spanishText") val spanishText: String? = null
) : Serializable
