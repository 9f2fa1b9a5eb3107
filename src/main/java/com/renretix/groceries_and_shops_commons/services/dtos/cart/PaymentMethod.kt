package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName

/**
 * The payment method chosen for the cart and the amount it pays.
 */
data class PaymentMethod(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("paymentInfo") val paymentInfo: Map<String, String>? = null,
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("amount") val amount: Double = 0.0
)
