/*
 * Shared no-op callback; invoking it does nothing.
 */
package com.renretix.food_cart.view.activities.compose

@Suppress("FunctionNaming")
internal object ShowPreOrderSheetClickDefault : () -> Unit {
    override fun invoke() {
    }
}
