/*
 * Composable function object that renders the given fragment's exit dialog inside the theme
 * wrapper, so it can be passed as content.
 */
package com.renretix.food_product_configuration.view.fragments

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.FenixTheme

internal class ExitDialogContent(private val fragment: ExitDialogFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FenixTheme {
            fragment.ProductConfigExitDialog()
        }
    }
}
