/*
 * Renders the profile menu footer: two logout rows split by a thin divider, each starting an
 * activity through its own result contract. Both launchers are remembered before the rows that use
 * them. Each launcher hands its parsed result to a matching finish callback on the view model. A
 * row's click calls its tracking method first and only then launches its contract with Unit input.
 */
package com.renretix.navigation_menu.views.features.menu.ui.section.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.navigation_menu.views.components.row.MenuRow
import com.renretix.navigation_menu.views.features.menu.ui.ProfileMenuViewModel
import com.renretix.navigation_menu.views.features.menu.ui.logout.LogoutAllContract
import com.renretix.navigation_menu.views.features.menu.ui.logout.LogoutContract

@Composable
internal fun MenuFooterSection(
    viewModel: ProfileMenuViewModel
) {
    // The launcher is remembered across recompositions, and the lambda forwards whatever
    // LogoutContract parses from the result to onLogoutFinish.
    val logoutLauncher = androidx.activity.compose.rememberLauncherForActivityResult(
        contract = LogoutContract()
    ) {
        val data = it
        viewModel.onLogoutFinish(data)
    }

    // The same pattern for LogoutAllContract, whose result goes to onLogoutAllFinish instead.
    val logoutAllLauncher = androidx.activity.compose.rememberLauncherForActivityResult(
        contract = LogoutAllContract()
    ) {
        val data = it
        viewModel.onLogoutAllFinish(data)
    }
    Column(
        modifier = Modifier
            .padding(top = fenixSizingTheme.spacingLayoutSmall, bottom = fenixSizingTheme.spacing10)
            .fillMaxWidth()
    ) {
        // The LogoutAll row comes first and is labelled by getResourceLabel. The single logout row
        // below uses getResourceText.
        MenuRow(
            title = viewModel.getResourceLabel(),
            icon = LOGOUT_ICON,
            onClick = {
                viewModel.trackLogoutAllClick()
                logoutAllLauncher.launch(Unit)
                      },
            hasDisclosureIcon = false
        )
        // This Spacer acts as the divider. Padding comes before background, so the coloured strip
        // is inset on both sides and is one thin border width tall.
        Spacer(
            modifier = Modifier
                .padding(horizontal = fenixSizingTheme.spacingLayoutSmall)
                .height(fenixSizingTheme.borderWidthThin)
                .fillMaxWidth()
                .background(fenixColorTheme.shapeColorSurfaceQuaternary, RectangleShape)
        )
        MenuRow(
            title = viewModel.getResourceText(),
            icon = LOGOUT_ICON,
            onClick = {
                viewModel.trackLogoutClick()
                logoutLauncher.launch(Unit)
                      },
            hasDisclosureIcon = false
        )
    }
}

/** The logout rows' icon (MenuRow draws a loader where a row has none). */
private const val LOGOUT_ICON = "logout"
