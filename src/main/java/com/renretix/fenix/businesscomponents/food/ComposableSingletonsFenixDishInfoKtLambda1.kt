/*
 * Draws one FenixDishInfo sample with a fixed title, prices and action text. It passes null for
 * both social proof and discount, unlike Lambda2 and Lambda3.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

@Suppress("RedundantLambdaModifier")
internal object ComposableSingletonsFenixDishInfoKtLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b11 != 0b10 || composer.skipping.not()) {
            // The empty action is wrapped in remember, so the same instance is passed on every
            // recomposition.
            FenixDishInfo(
                dishInfo = UiDishInfo(
                    title = "Burger extra chess",
                    socialProof = null,
                    price = UiPrice(
                        price = "$1000",
                        priceLabel = "$1500",
                        discount = null
                    )
                ),
                actionText = "Agregar",
                action = remember { {} }
            )
        } else {
            // Keeps the group's earlier output instead of drawing it again.
            composer.skipToGroupEnd()
        }
    }
}
