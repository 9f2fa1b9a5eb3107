package pricefields

import com.renretix.pharma_product_detail.view.customviews.selectablestepper.PriceAttributes

/** An add-on's price as the page shows it: the amount and its localized text. */
data class PriceFields(
    val currentPrice: Double,
    val localizedCurrentPrice: String,
)

fun toPriceFields(priceAttributes: PriceAttributes): PriceFields =
    PriceFields(priceAttributes.currentPrice ?: 0.0, priceAttributes.localizedCurrentPrice.orEmpty())
