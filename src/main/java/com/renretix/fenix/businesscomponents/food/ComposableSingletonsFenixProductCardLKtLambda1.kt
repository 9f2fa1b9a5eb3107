/*
 * Builds one FenixProductCardLUiModel with sample id, title, description, picture URL, pricing,
 * quantity and a single label. It then draws the model with FenixProductCardL, passing no-op
 * callbacks kept with remember and no click handler.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

@Suppress("RedundantLambdaModifier")
internal object ComposableSingletonsFenixProductCardLKtLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b11 != 0b10 || composer.skipping.not()) {
            // After labels, one null and five booleans (false, then four true) are passed by
            // position, and Pricing also gets a positional null. Their meaning therefore rests on
            // each constructor's parameter order, and reordering those parameters changes this
            // sample. Quantity starts at 0 with max = 5.
            val product = FenixProductCardLUiModel(
                id = "123435",
                title = "Hamburguesa doble carne y cheddar y gaseosa",
                description = "Máximo de descripción de 2 líneas. Es obligatoria y así se deberia ver asi",
                pictureUrl = "https://images.example/products/sample-dish.jpeg",
                pricing = FenixProductCardLUiModel.Pricing(
                    price = "Gs. 100.250",
                    priceLabel = "Gs. 300.220",
                    null
                ),
                quantity = FenixProductCardLUiModel.Quantity(0, max = 5),
                labels = listOf("vegetarian"),
                null,
                false,
                true,
                true,
                true,
                true
            )
            // Each callback is a no-op held by remember, so the same instance is passed on every
            // recomposition. The Boolean given to onDetailAction and the Float given to
            // onPriceLabelShow are ignored.
            FenixProductCardL(
                product = product,
                onAddAction = remember { {} },
                onFavoriteAction = remember { {} },
                onDetailAction = remember { { _: Boolean -> } },
                isLoading = false,
                onClick = null,
                onPriceLabelShow = remember { { _: Float -> } },
                onUnavailableProduct = remember { {} }
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
