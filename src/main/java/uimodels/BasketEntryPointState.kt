package uimodels

/** The cart button's state: the badge's quantity (none for an empty basket) and the link a tap opens. */
data class BasketEntryPointState(
    val basketQuantity: Int?,
    val deeplink: String?,
)
