/*
 * Describes one option of a menu product as read by Gson, with its name, nested choices, quantity
 * limits and tags.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-argument constructor and repeatable reads
 * false when absent; the JSON key options fills details, and only id can be reassigned.
 */
data class MenuProductOption (
    @SerializedName("id")
    var id : Long? = null,

    @SerializedName("productOptionGroup")
    val productOptionGroup: Long? = null,

    @SerializedName("name")
    val name : String? = null,

    @SerializedName("quantity")
    val quantity : Int? = null,

    @SerializedName("options")
    val details: List<MenuProductOptionDetail>? = null,

    @SerializedName("maxQuantity")
    val maxQuantity : Int? = null,

    @SerializedName("minQuantity")
    val minQuantity : Int? = null,

    @SerializedName("tags")
    val tags : String? = null,

    @SerializedName("repeatable")
    val repeatable : Boolean = false
)
