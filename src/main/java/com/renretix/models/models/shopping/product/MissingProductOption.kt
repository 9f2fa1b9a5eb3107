package com.renretix.models.models.shopping.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What the user wants done when a product of the order is out of stock (refund, replace...).
 */
data class MissingProductOption(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("origin") val origin: String? = null
) : Serializable
