/*
 * Builds one FenixProductCardXLUiModel with sample title, pricing, most-liked stats, quantity and
 * picture URL. It then draws the model with FenixProductCardXL and three no-op callbacks kept with
 * remember.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

@Suppress("RedundantLambdaModifier")
internal object ComposableSingletonsFenixProductCardXLKtLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b11 != 0b10 || composer.skipping.not()) {
            // Named and positional arguments are mixed here. Two true values follow pricing, a
            // false follows mostLiked, and two true values follow pictureUrl. Kotlin accepts
            // positional arguments after named ones only when every argument stays in its declared
            // position, so reordering the constructor's parameters breaks or changes this call.
            // promoLabel is the Int 50, while the prices are strings.
            val productCard = FenixProductCardXLUiModel(
                title = "Esta tremenda hamburguesa tasty con papas fritas",
                pricing = FenixProductCardXLUiModel.Pricing(
                    price = "Gs. 100.250",
                    priceLabel = "Gs. 300.220",
                    promoLabel = 50
                ),
                true,
                true,
                mostLiked = FenixProductCardXLUiModel.MostLiked(
                    samplePercentage = 100,
                    respondents = 250
                ),
                false,
                quantity = FenixProductCardXLUiModel.Quantity(
                    0,
                    max = 5
                ),
                pictureUrl = "https://images.example/products/sample-burger.jpeg?quality=90&width=1152",
                true,
                true
            )
            // The callbacks are remembered, so their identities stay the same between
            // recompositions. onDetailAction ignores its Boolean.
            FenixProductCardXL(
                productCard = productCard,
                onAddAction = remember { {} },
                onFavoriteAction = remember { {} },
                onDetailAction = remember { { _: Boolean -> } }
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
