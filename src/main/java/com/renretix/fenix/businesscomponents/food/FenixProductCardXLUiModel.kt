/*
 * Holds the immutable display state of an extra-large food product card, grouping price text,
 * popularity figures and cart quantity into nested value types, and offers a fixed sample through
 * its companion.
 */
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
     * Prices arrive as already formatted strings, so nothing here computes discount from price and
     * beforePrice; the preview pairs "$ 3.000" and "$ 2.400" with 20.
     */
    data class Pricing(
        val price: String,
        val beforePrice: String?,
        val discount: Int?
    )

    data class Quantity(
        val product: Int,
        val max: Int?
    )

    /**
     * The preview leaves showOcta unset, so it takes the default true.
     */
    companion object {
        /** Sample card for the design previews. */
        fun preview(): FenixProductCardXLUiModel = FenixProductCardXLUiModel(
            name = "Pizza muzzarella",
            pricing = Pricing(price = "$ 2.400", beforePrice = "$ 3.000", discount = 20),
            isPlus = true,
            mostSell = true,
            mostLiked = MostLiked(percentage = 95, count = 210),
            isFavorite = false,
            productQuantity = Quantity(product = 0, max = 10),
            imageURL = null,
            isOneClickable = true,
            isEnabled = true,
        )
    }
}
