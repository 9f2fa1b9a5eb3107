/*
 * Describes one selectable choice inside a product option as read by Gson, carrying display text,
 * pricing data and per-choice limits.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Gson can use the no-argument constructor, so repeatable
 * and requiresAgeCheck read false when the JSON omits them, while every other field stays null.
 */
data class MenuProductOptionDetail (
    @SerializedName("id")
    val id : Long? = null,

    @SerializedName("productOption")
    val productOption: Long? = null,

    @SerializedName("index")
    val index : Long? = null,

    @SerializedName("name")
    val name : String? = null,

    @SerializedName("amount")
    val amount : Double? = null,

    @SerializedName("modifiesPrice")
    val modifiesPrice : Boolean? = null,

    @SerializedName("description")
    val description : String? = null,

    @SerializedName("tags")
    val tags : String? = null,

    @SerializedName("weight")
    val weight : Double? = null,

    @SerializedName("maxQuantity")
    val maxQuantity : Int? = null,

    @SerializedName("repeatable")
    val repeatable : Boolean = false,

    @SerializedName("requiresAgeCheck")
    val requiresAgeCheck: Boolean = false
)
