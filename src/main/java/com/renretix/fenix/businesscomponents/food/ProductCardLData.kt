package com.renretix.fenix.businesscomponents.food

/**
 * The product card L in the form the server-driven renderer builds; [FenixProductCardL] draws it
 * through [FenixProductCardLUiModel] (see [toUiModel]).
 */
data class ProductCardLData(
    val id: String,
    val name: String,
    val description: String,
    val price: FenixProductCardLUiModel.Pricing,
    val config: Config,
    val quantity: Quantity,
    val additionalLabels: List<String>?,
    val image: String?,
    val isFavorite: Boolean,
    val isVisible: Boolean,
    val eligibleForOca: Boolean,
    val priceUnitFormat: String?,
    val isEnabled: Boolean,
    val withIngredientsText: Boolean,
) {
    /** The card style: the plus mark and the best-seller / most-liked highlights. */
    data class Config(
        val isPlus: Boolean = false,
        val mostSell: Boolean? = null,
        val mostLiked: FenixProductCardLUiModel.MostLiked? = null,
    )

    data class Quantity(
        val product: Int,
        val max: Int?,
    )
}

/**
 * The description shows only with [ProductCardLData.withIngredientsText]; a price unit format (such
 * as "/ kg") follows the price; the additional labels are the diet labels.
 */
internal fun ProductCardLData.toUiModel() = FenixProductCardLUiModel(
    id = id,
    name = name,
    description = if (withIngredientsText) description else "",
    image = image,
    pricing = priceUnitFormat?.takeIf { it.isNotBlank() }
        ?.let { price.copy(price = "${price.price} $it") } ?: price,
    quantity = FenixProductCardLUiModel.Quantity(product = quantity.product, max = quantity.max),
    foodDiet = additionalLabels,
    mostLiked = config.mostLiked,
    isFavorite = isFavorite,
    isOneClickable = eligibleForOca,
    isPlus = config.isPlus,
    mostSell = config.mostSell,
    isEnabled = isEnabled,
)
