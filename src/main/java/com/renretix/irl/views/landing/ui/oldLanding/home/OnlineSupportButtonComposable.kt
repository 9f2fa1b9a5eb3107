/*
 * Wraps OnlineSupportButton as a composable function object. It keeps the view model, origin and
 * navigation service given at construction and passes them through on each call.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.compose.runtime.Composable
import navigation.BottomNavigationService

internal class OnlineSupportButtonComposable(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val externalNavigation: BottomNavigationService,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OnlineSupportButton(
            viewModel = viewModel,
            origin = origin,
            externalNavigation = externalNavigation,
        )
    }
}
