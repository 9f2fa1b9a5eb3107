/*
 * Draws one FenixDishStoriesCard from a FenixDishStoriesCardUiModel with a sample title and
 * picture URL. The model's third argument is passed by position as null.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composer

@Suppress("RedundantLambdaModifier")
internal object ComposableSingletonsFenixDishStoriesCardKtLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b11 != 0b10 || composer.skipping.not()) {
            // Only product is passed, so this sample has no callbacks that would need remember.
            FenixDishStoriesCard(
                product = FenixDishStoriesCardUiModel(
                    title = "Titulo largo de dos lineas",
                    pictureUrl = "https://images.example/products/sample-dish.jpeg",
                    null
                )
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
