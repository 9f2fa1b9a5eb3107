/*
 * Click callback that does nothing when invoked and returns Unit.
 */
package com.renretix.food_fenix.view.organisms

internal object FenixShopEntryPointNoOp : () -> Unit {
    override fun invoke() = Unit
}
