/*
 * Gson model of a product's tag flags, such as age check, most ordered, recommended and favourite,
 * plus its food category names.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class FoodMenuTag(
    @SerializedName("foodCategories")
    val foodCategories: List<String>,
    @SerializedName("requiresAgeCheck")
    val requiresAgeCheck: Boolean,
    @SerializedName("isMostOrdered")
    val isMostOrdered: Boolean,
    @SerializedName("isRecommended")
    val isRecommended: Boolean,
    @SerializedName("isFavourite")
    val isFavourite: Boolean,
    @SerializedName("hasOptions")
    val hasOptions: Boolean?
)
