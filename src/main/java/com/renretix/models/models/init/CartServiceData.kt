package com.renretix.models.models.init

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Whether the cart service is on, and the codes of the countries it serves.
 */
class CartServiceData(
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("countries") val countries: List<String> = emptyList()
) : Serializable
