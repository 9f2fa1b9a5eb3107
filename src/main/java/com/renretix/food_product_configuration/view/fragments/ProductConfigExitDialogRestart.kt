/*
 * Composable function object that renders the fragment's exit dialog directly, without the theme
 * wrapper used by the other dialog content.
 */
package com.renretix.food_product_configuration.view.fragments

import androidx.compose.runtime.Composable

internal class ProductConfigExitDialogRestart(private val fragment: ExitDialogFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.ProductConfigExitDialog()
    }
}
