package com.renretix.models.results

import com.google.gson.annotations.SerializedName

/**
 * The payment method set on the cart, with its parameters and fee.
 */
data class PaymentMethodResult(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("parameters") val parameters: Map<String, Any?> = emptyMap(),
    @SerializedName("notes") val notes: String = "",
    @SerializedName("fee") val fee: Double = 0.0
) : BaseResult()
