package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * A line of the price summary of the basket response: what it prices and the amount, as the server writes it.
 */
data class SummaryLineDTO(
    @SerializedName("title") val title: String? = null,
    @SerializedName("amount") val amount: String? = null,
)
