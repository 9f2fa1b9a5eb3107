/*
 * Holds a line's price and an optional pre-discount figure, which Gson reads from the
 * price_before_discount key.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item

import com.google.gson.annotations.SerializedName

data class PriceboxItemAmount(
    @SerializedName("price_before_discount") val priceBeforeDiscount: String? = null,
    val price: PriceboxItemAmountPrice? = null
)
