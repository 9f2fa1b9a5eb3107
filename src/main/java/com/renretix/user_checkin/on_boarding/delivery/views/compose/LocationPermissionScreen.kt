/*
 * Shows the themed location-permission prompt. Its title is a resource id supplied by the view
 * model, while the description and button label are fixed strings.
 */
package com.renretix.user_checkin.on_boarding.delivery.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIllustrationTheme
import com.renretix.onboarding_common_ui.components.permissions.CheckInPermission
import com.renretix.user_checkin.on_boarding.delivery.viewmodels.LocationPermissionViewModel
import zd2.StringResources

@Composable
internal fun LocationPermissionScreen(
    viewModel: LocationPermissionViewModel,
    onClickContinue: () -> Unit
) {
    FenixTheme {
        // The id comes from a state flow collected as Compose state, so the screen recomposes when
        // it changes. While it is null, the title renders as an empty string.
        val resId by viewModel.getTitleOnBoardingPermission().collectAsState()

        // Continue taps go straight to the caller's callback without passing through the view
        // model.
        CheckInPermission(
            image = getFenixIllustrationTheme().illustration_mappoint_enabled_1_small,
            title = resId?.let { stringResource(it) } ?: "",
            description = stringResource(StringResources.user_check_in_on_boarding_permission_dialog_description),
            buttonLabel = stringResource(StringResources.user_check_in_continue),
            onClickContinue = onClickContinue
        )
    }
}
