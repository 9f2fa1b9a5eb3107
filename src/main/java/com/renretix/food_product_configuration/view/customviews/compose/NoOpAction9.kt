/*
 * Stateless callback that ignores its calls, usable wherever a no-argument action is expected.
 */
package com.renretix.food_product_configuration.view.customviews.compose

internal object NoOpAction9 : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
