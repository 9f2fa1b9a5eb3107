package priceupdates

/** A price change of one of the page's add-ons: the add-on, its unit price (and its text) and the quantity picked. */
data class PriceUpdatePayload(
    val id: String?,
    val currentPrice: Double,
    val localizedCurrentPrice: String,
    val quantity: Float,
)
