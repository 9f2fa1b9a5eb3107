/*
 * Stateless callback that accepts a String and ignores it, as a default handler.
 */
package com.renretix.food_product_configuration.view.customviews.compose

internal object NoOpStringHandler : (String) -> Unit {
    override fun invoke(p1: String) {
        // No operation
    }
}
