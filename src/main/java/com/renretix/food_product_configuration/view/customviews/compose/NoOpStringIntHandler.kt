/*
 * Stateless callback that accepts a String and an Int and ignores both.
 */
package com.renretix.food_product_configuration.view.customviews.compose

internal object NoOpStringIntHandler : (String, Int) -> Unit {
    override fun invoke(p1: String, p2: Int) {
        // No operation
    }
}
