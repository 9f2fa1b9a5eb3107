package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The footer's total of the basket response: its label and the amount, as the server writes it.
 */
data class Subtotal(
    @SerializedName("label") val label: String? = null,
    @SerializedName("amount") val amount: String? = null,
)
