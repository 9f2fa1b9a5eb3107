package com.renretix.fenix.businesscomponents.food

data class FenixProductCardXLUiModel(
    val name: String,
    val pricing: Pricing,
    val isPlus: Boolean?,
    val mostSell: Boolean?,
    val mostLiked: MostLiked?,
    val isFavorite: Boolean,
    val productQuantity: Quantity,
    val imageURL: String?,
    val isOneClickable: Boolean,
    val isEnabled: Boolean,
    val showOcta: Boolean = true,
) {

    data class MostLiked(
        val percentage: Int,
        val count: Int,
    )

    /**
     * Prices are preformatted strings shown as given; beforePrice and discount are optional and
     * independent of each other.
     */
    data class Pricing(
        val price: String,
        val beforePrice: String?,
        val discount: Int?
    )

    /**
     * Counts are plain Ints with no range check here; a null max means no upper bound is given for
     * product.
     */
    data class Quantity(
        val product: Int,
        val max: Int?
    )

}
