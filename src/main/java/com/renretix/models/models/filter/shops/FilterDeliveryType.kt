package com.renretix.models.models.filter.shops

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A delivery type a shop search offers as a filter (its [name] is ALL, PICK_UP or another type),
 * with how many shops of the result have it.
 */
data class FilterDeliveryType(
    @SerializedName("name") val name: String? = null,
    @SerializedName("total") val total: Int = 0
) : Serializable
