/*
 * Carries one discount applied to a cart, with amount, value, kind and payer fields mapped by
 * Gson.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a Discount can be built with no arguments; numbers start at 0.0
 * and text at null.
 */
data class Discount(
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("paidBy") val paidBy: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: Double = 0.0,
    @SerializedName("valueType") val valueType: String? = null
)
