/*
 * Holds one product of a repeat-dishes section as Gson reads it from JSON, where each
 * SerializedName key matches its property name; RepeatDishesSection carries a list of these in its
 * products field.
 */
package com.renretix.shopdetail

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.food.Price

/**
 * Only maxQuantity, prescriptionBehaviour and applyDiscount are typed nullable. orderDate stays a
 * plain string with no date parsing here, and price keeps the nested Price object.
 */
data class RepeatDishesProduct(
    @SerializedName("description")
    val description: String,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("foodCategoryTag")
    val foodCategoryTag: List<String>,
    @SerializedName("hasCustomPhoto")
    val hasCustomPhoto: Boolean,
    @SerializedName("hidesPrice")
    val hidesPrice: Boolean,
    @SerializedName("id")
    val id: Long,
    @SerializedName("image")
    val image: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("isPriceFrom")
    val isPriceFrom: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("rating")
    val rating: Double,
    @SerializedName("requiresAgeCheck")
    val requiresAgeCheck: Boolean,
    @SerializedName("maxQuantity")
    val maxQuantity: Int?,
    @SerializedName("prescriptionBehaviour")
    val prescriptionBehaviour: String?,
    @SerializedName("isFavourite")
    val isFavourite: Boolean,
    @SerializedName("itemId")
    val itemId: String,
    @SerializedName("price")
    val price: Price,
    @SerializedName("applyDiscount")
    val applyDiscount: Boolean?,
    @SerializedName("orderDate")
    val orderDate: String
)
