/*
 * Draws the same long-titled FenixDishInfo sample as Lambda2, but with a like-filled icon from
 * ComposableSingletonsFenixDishInfoKtLambda3Icon and a percentage-with-count social proof text.
 * ComposableSingletonsFenixDishInfoKt.lambda_3 wraps it.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

@Suppress("RedundantLambdaModifier")
internal object ComposableSingletonsFenixDishInfoKtLambda3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b11 != 0b10 || composer.skipping.not()) {
            // Prices and discount match Lambda2, so the two samples differ only in the icon object
            // and the social proof text.
            FenixDishInfo(
                dishInfo = UiDishInfo(
                    title = "Pizza muzzarella tamañano familiar con gaseosa de regalo",
                    socialProof = UiSocialProof(
                        icon = ComposableSingletonsFenixDishInfoKtLambda3Icon,
                        text = "100% (35)",
                    ),
                    price = UiPrice(
                        price = "$1000",
                        priceLabel = "$1500",
                        discount = "50% OFF"
                    )
                ),
                actionText = "Agregar",
                action = remember { {} },
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
