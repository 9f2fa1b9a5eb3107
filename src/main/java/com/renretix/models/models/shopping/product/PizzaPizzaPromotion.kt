package com.renretix.models.models.shopping.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A chain promotion ("2x1", "Happy Hour"...). schedule holds "days:hours", parameters the tags or
 * values the promotion applies to, comma separated; dispatch tells delivery or pick-up.
 */
data class PizzaPizzaPromotion(
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("schedule") val schedule: String? = null,
    @SerializedName("parameters") val parameters: String? = null,
    @SerializedName("dispatch") val dispatch: String? = null
) : Serializable, Comparable<PizzaPizzaPromotion> {
    override fun compareTo(other: PizzaPizzaPromotion): Int = name.orEmpty().compareTo(other.name.orEmpty())
}
