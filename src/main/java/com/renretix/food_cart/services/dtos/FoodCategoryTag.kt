/*
 * Gson model of a food category tag whose id, priority and name are all nullable and default to
 * null when absent.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class FoodCategoryTag(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("name")
    val name: String? = null
)
