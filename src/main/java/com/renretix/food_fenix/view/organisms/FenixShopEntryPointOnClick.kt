/*
 * Callable class that forwards each invocation to its wrapped lambda.
 */
package com.renretix.food_fenix.view.organisms

internal class FenixShopEntryPointOnClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
