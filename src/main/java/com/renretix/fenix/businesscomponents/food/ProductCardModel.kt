package com.renretix.fenix.businesscomponents.food

/**
 * The product card XL in the form the server-driven renderer builds; [FenixProductCardXL] draws it
 * through [FenixProductCardXLUiModel] (see [toUiModel]). [productDiscount] carries the prices;
 * [productBadgeType] names the badge ("plus", "most_sell", ...).
 */
data class ProductCardModel(
    val productName: String,
    val productBadgeType: String?,
    val isNew: Boolean?,
    val isSponsored: Boolean?,
    val productDiscount: FenixProductCardXLUiModel.Pricing?,
    val isFavorite: Boolean,
    val productOcta: Octa,
    val productDescription: String?,
    val isAvailable: Boolean,
    val isPollingAvailability: Boolean,
    val withoutMarginVertical: Boolean,
) {
    data class Octa(
        val quantity: Int,
        val availableQuantity: Int?,
    )
}

/** A badge type naming "plus" marks the plus card, one naming "sell" the best seller; no discount, no price. */
internal fun ProductCardModel.toUiModel(showOcta: Boolean): FenixProductCardXLUiModel {
    val badge = productBadgeType?.lowercase().orEmpty()
    return FenixProductCardXLUiModel(
        name = productName,
        pricing = productDiscount ?: FenixProductCardXLUiModel.Pricing(price = "", beforePrice = null, discount = null),
        isPlus = "plus" in badge,
        mostSell = "sell" in badge,
        mostLiked = null,
        isFavorite = isFavorite,
        productQuantity = FenixProductCardXLUiModel.Quantity(product = productOcta.quantity, max = productOcta.availableQuantity),
        imageURL = null,
        isOneClickable = true,
        isEnabled = isAvailable,
        showOcta = showOcta,
    )
}
