/*
 * Composable function object that renders Title for the view model given at construction.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.compose.runtime.Composable

internal class TitleComposable(
    private val viewModel: HomeViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Title(viewModel)
    }
}
