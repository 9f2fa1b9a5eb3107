/*
 * Composable function object that calls SnackbarListener with the view model given at
 * construction.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.compose.runtime.Composable

internal class SnackbarListenerComposable(
    private val viewModel: HomeViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SnackbarListener(viewModel = viewModel)
    }
}
