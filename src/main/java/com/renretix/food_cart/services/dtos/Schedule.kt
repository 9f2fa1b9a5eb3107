/*
 * Carries a schedule's id, order, name and code, mapped by Gson from same-named JSON keys, all
 * mutable.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class Schedule(
        @SerializedName("id")
        var id: Long,
        @SerializedName("order")
        var order: Long,
        @SerializedName("name")
        var name: String,
        @SerializedName("code")
        var code: String
)
