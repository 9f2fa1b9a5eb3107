package quantityupdates

/** The quantity picked for one of the page's add-ons. */
data class QuantitySelection(
    val id: String?,
    val quantity: Float,
)
