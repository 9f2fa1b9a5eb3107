package com.renretix.models.models.joker

import com.google.gson.annotations.SerializedName

/**
 * The body of the joker requests: the token of the running offer.
 */
data class JokerBodyRequest(
    @SerializedName("token") val token: String?
)
