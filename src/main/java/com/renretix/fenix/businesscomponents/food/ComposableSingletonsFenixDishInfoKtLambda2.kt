/*
 * Draws a FenixDishInfo sample with a long title, a "Buen sabor" social proof and a 50% OFF
 * discount. ComposableSingletonsFenixDishInfoKt.lambda_2 wraps it.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

@Suppress("RedundantLambdaModifier")
internal object ComposableSingletonsFenixDishInfoKtLambda2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b11 != 0b10 || composer.skipping.not()) {
            // The social proof icon is the ComposableSingletonsFenixDishInfoKtLambda2Icon object
            // itself, not an icon value, so the trophy icon is read only when that object is
            // invoked. The empty action is kept with remember, so the same instance is passed each
            // time.
            FenixDishInfo(
                dishInfo = UiDishInfo(
                    title = "Pizza muzzarella tamañano familiar con gaseosa de regalo",
                    socialProof = UiSocialProof(
                        icon = ComposableSingletonsFenixDishInfoKtLambda2Icon,
                        text = "Buen sabor",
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
            // Reached only when (changed and 3) equals 2 and composer.skipping is true.
            composer.skipToGroupEnd()
        }
    }
}
