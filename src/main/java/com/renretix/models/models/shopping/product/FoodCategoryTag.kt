package com.renretix.models.models.shopping.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The food category a dish is tagged with.
 */
data class FoodCategoryTag(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null
) : Serializable
