/*
 * Holds one upselling block read from JSON by Gson, with optional logo, title, branded Long values
 * and products, plus a required schedule that stays reassignable after parsing.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class GetUpsellingResult (
    @SerializedName("logo")
    val logo : String? = null,
    @SerializedName("title")
    val title : String? = null,
    @SerializedName("branded")
    val branded : List<Long>? = null,
    @SerializedName("products")
    val products : List<UpsellingProductResult>? = null,
    @SerializedName("schedule")
    var schedule : Schedule
)
