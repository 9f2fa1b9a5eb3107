package com.renretix.models.models.filter.shops

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A food category of a search result and how many shops of the result have it.
 */
data class SimpleFoodCategory(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("total") val total: Int = 0,
    @SerializedName("name") val name: String? = null
) : Serializable
