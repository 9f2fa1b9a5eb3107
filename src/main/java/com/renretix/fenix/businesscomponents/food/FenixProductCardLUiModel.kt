/*
 * Holds display state for a food product card, with nested value types for price text, quantity
 * and popularity figures, plus a fixed sample instance for previews.
 */
package com.renretix.fenix.businesscomponents.food

/**
 * The image, foodDiet, mostLiked and mostSell fields are nullable; showOcta defaults to true, so
 * preview() leaves it unset.
 */
data class FenixProductCardLUiModel(
    val id: String,
    val name: String,
    val description: String,
    val image: String?,
    val pricing: Pricing,
    val quantity: Quantity,
    val foodDiet: List<String>?,
    val mostLiked: MostLiked?,
    val isFavorite: Boolean,
    val isOneClickable: Boolean,
    val isPlus: Boolean,
    val mostSell: Boolean?,
    val isEnabled: Boolean,
    val showOcta: Boolean = true,
) {
    data class MostLiked(
        val percentage: Int,
        val count: Int,
    )

    /**
     * The max field may be null; preview() sets product 0 with max 10.
     */
    data class Quantity(
        val product: Int,
        val max: Int?,
    )

    /**
     * Prices are preformatted strings, and no code here derives discount from them: preview()
     * supplies 20 for "$ 1.200" against "$ 1.500".
     */
    data class Pricing(
        val price: String,
        val beforePrice: String?,
        val discount: Int?,
    )

    companion object {
        /** Sample card for the design previews. */
        fun preview(): FenixProductCardLUiModel = FenixProductCardLUiModel(
            id = "1",
            name = "Milanesa napolitana",
            description = "Con papas fritas y ensalada",
            image = null,
            pricing = Pricing(price = "$ 1.200", beforePrice = "$ 1.500", discount = 20),
            quantity = Quantity(product = 0, max = 10),
            foodDiet = listOf("vegetarian"),
            mostLiked = MostLiked(percentage = 90, count = 120),
            isFavorite = false,
            isOneClickable = true,
            isPlus = false,
            mostSell = true,
            isEnabled = true,
        )
    }
}
