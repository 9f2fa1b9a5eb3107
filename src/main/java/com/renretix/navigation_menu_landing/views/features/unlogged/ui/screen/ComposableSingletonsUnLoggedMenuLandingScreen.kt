/*
 * Keeps two composable lambdas in one object, so the unlogged menu landing screen reuses the same
 * instances: one draws the action bar for the my-profile section, and the other lays out the
 * screen content.
 */
package com.renretix.navigation_menu_landing.views.features.unlogged.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

import com.renretix.action_bar.delivery.NavigationSections
import com.renretix.action_bar.presentation.composables.ActionBarComposable

/**
 * Holds the shared composable lambdas of the unlogged menu landing screen.
 */
internal object ComposableSingletonsUnLoggedMenuLandingScreen {

    @JvmField
    val lambda1: @Composable () -> Unit = { ActionBarComposable(sectionId = NavigationSections.MY_PROFILE.id) }

    /**
     * Only the bottom value of the given padding is applied, with the layout at full width; top
     * and side values are dropped.
     */
    @JvmField
    val lambda2: @Composable (PaddingValues) -> Unit = { padding ->
        ConstraintLayout(Modifier.fillMaxWidth().padding(bottom = padding.calculateBottomPadding())) {
            UnLoggedMenuLandingContent()
        }
    }
}
