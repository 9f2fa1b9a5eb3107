package com.renretix.models.models.shopping.shop

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A flag the server attaches to a search (an A/B test and the variant the user is in...).
 */
data class InfoFlag(
    @SerializedName("name") val name: String = "",
    @SerializedName("value") val value: String = "",
    @SerializedName("type") val flagType: String = ""
) : Serializable
