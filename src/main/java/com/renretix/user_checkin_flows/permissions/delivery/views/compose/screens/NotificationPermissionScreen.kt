/*
 * Renders the notification permission prompt inside the Fenix theme, with a fixed illustration and
 * texts taken from the view model's title and description state. A tap on the single continue
 * button is passed back to the view model, which is also notified once when the screen enters
 * composition.
 */
package com.renretix.user_checkin_flows.permissions.delivery.views.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationThemeExtension
import com.renretix.onboarding_common_ui.components.permissions.CheckInPermission
import com.renretix.user_checkin_flows.R
import com.renretix.user_checkin_flows.permissions.delivery.viewmodels.NotificationPermissionComposeViewModel
import com.renretix.user_checkin_flows.core.delivery.strings.optionalStringResource

@Composable
internal fun NotificationPermissionScreen(viewModel: NotificationPermissionComposeViewModel) {
    FenixTheme {
        // collectAsState recomposes the prompt each time the view model emits a new resource id,
        // so the shown text follows the view model's state.
        val titleRes by viewModel.titleRes.collectAsState()
        val descriptionRes by viewModel.descriptionRes.collectAsState()
        val illustration = FenixIllustrationThemeExtension.illustration_motorider_enabled_1_medium.illustration

        CheckInPermission(
            illustration = illustration.drawableRes,
            title = optionalStringResource(titleRes),
            description = optionalStringResource(descriptionRes),
            primaryButtonName = stringResource(R.string.user_check_in_flows_continue),
            primaryButtonOnCLick = { viewModel.onContinueClick() }
        )

        // The Unit key keeps this effect from restarting on recomposition, so onScreenLaunched
        // runs once each time the screen enters composition.
        LaunchedEffect(Unit) {
            viewModel.onScreenLaunched()
        }
    }
}
