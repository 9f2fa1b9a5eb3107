package com.renretix.product_replacement.view.customviews.octa

import com.renretix.product_replacement.services.dtos.UpdatedQuantityResponseContent

/**
 * A product card's stepper: the most it may add ([maxAmount]), the [product] and its [sku] and [unitText], and the
 * quantity update its event asks for (the link [url] and its [body]).
 */
data class OctaData(
    val maxAmount: Float,
    val product: String,
    val sku: String,
    val unitText: String?,
    val url: String,
    val body: Map<*, *>?,
)

/** What a product card's stepper tells its card. */
sealed class OctaInteraction {
    /** The product is added in [amount], shown as [content]. */
    data class AmountChanged(val amount: Int, val content: UpdatedQuantityResponseContent) : OctaInteraction()
}
