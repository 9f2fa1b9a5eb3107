package com.renretix.models.models.stamps

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A stamp card that is no longer in use: how many stamps it held and when it expired.
 */
data class StampInactive(
    @SerializedName("count") val count: Int = 0,
    @SerializedName("expirationDate") val expirationDate: String? = null
) : Serializable
