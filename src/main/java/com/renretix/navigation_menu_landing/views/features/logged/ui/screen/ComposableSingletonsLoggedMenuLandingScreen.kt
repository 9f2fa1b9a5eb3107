package com.renretix.navigation_menu_landing.views.features.logged.ui.screen

import androidx.compose.runtime.Composable

import com.renretix.action_bar.delivery.NavigationSections
import com.renretix.action_bar.presentation.composables.ActionBarComposable

/**
 * Holds the shared composable lambdas of the logged menu landing screen.
 */
internal object ComposableSingletonsLoggedMenuLandingScreen {

    /**
     * Created once and shared, so every caller gets the same lambda instance showing the
     * MY_PROFILE action bar.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = { ActionBarComposable(sectionId = NavigationSections.MY_PROFILE.id) }
}
