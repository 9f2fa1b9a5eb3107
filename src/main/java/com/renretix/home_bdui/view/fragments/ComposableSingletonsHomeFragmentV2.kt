/*
 * Holds home action bar composables as top-level lambdas: one draws it for the home section, the
 * other wraps that lambda in FenixTheme.
 */
package com.renretix.home_bdui.view.fragments

import androidx.compose.runtime.Composable
import com.renretix.action_bar.delivery.NavigationSections
import com.renretix.action_bar.presentation.composables.ActionBarComposable
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

internal val homeActionBar: @Composable () -> Unit = {
    ActionBarComposable(sectionId = NavigationSections.HOME.id)
}

internal val themedHomeActionBar: @Composable () -> Unit = {
    FenixTheme(homeActionBar)
}
