package com.renretix.models.models.shopping.food

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The price of a MenuProductV2: what the user pays, the price before a discount (when there is
 * one) and the discount.
 */
data class Price(
    @SerializedName("finalPrice") var finalPrice: Double = 0.0,
    @SerializedName("originalPrice") val originalPrice: Double? = null,
    @SerializedName("discount") val discount: Discount? = null
) : Serializable {

    /** The currency sign the price is shown with (e.g. "$"); a repeat-dishes cell prefixes it. */
    @SerializedName("currencyMask")
    var currencyMask: String? = null

    /** The discount, as a percentage of the original price. */
    data class Discount(
        @SerializedName("percentage") val percentage: Double? = null
    ) : Serializable
}
