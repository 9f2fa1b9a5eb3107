/*
 * Shared no-op callback; invoking it has no effect.
 */
package com.renretix.food_cart.view.activities.compose

@Suppress("FunctionNaming")
internal object PreOrderCloseClickDefault : () -> Unit {
    override fun invoke() {}
}
