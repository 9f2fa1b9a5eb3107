/*
 * Pairs an optional price-before-discount string, read from price_before_discount, with the
 * structured price; both default to null.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.item

import com.google.gson.annotations.SerializedName

data class PriceboxItemAmount(
    @SerializedName("price_before_discount") val priceBeforeDiscount: String? = null,
    val price: PriceboxItemAmountPrice? = null
)
