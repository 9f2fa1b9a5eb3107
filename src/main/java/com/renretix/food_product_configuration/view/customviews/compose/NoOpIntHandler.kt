/*
 * Stateless callback that accepts an Int and ignores it, as a default handler.
 */
package com.renretix.food_product_configuration.view.customviews.compose

internal object NoOpIntHandler : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // No operation
    }
}
