package com.renretix.models.models.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One card brand or variant listed under a payment method.
 */
data class PaymentMethodOption(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image") var image: String? = null
) : Serializable {
    /** The card kind this option accepts (compared with a card's type, e.g. "credit"). */
    @SerializedName("type") var type: String? = null

    /** The option's place in the card form's list of brands; zero or below is not listed. */
    @SerializedName("index") var index: Int = 0
}
