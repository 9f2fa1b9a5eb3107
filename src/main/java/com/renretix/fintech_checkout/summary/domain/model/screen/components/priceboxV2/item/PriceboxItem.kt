/*
 * Pairs a price box line's description with an optional amount. getPriceRawValue returns 0.0 when
 * the amount or its price is missing.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item

data class PriceboxItem(
    val description: PriceboxItemDescription,
    val amount: PriceboxItemAmount? = null
) {
    fun getPriceRawValue() : Double {
        return amount?.price?.rawValue ?: 0.0
    }
}
