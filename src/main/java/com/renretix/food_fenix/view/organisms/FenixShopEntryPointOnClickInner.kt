/*
 * Forwarding wrapper: invoking it calls the stored onClick lambda.
 */
package com.renretix.food_fenix.view.organisms

internal class FenixShopEntryPointOnClickInner(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
