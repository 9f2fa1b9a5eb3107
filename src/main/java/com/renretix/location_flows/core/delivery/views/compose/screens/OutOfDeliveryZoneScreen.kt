/*
 * Shows a full-screen, single-button modal whose title and description come from the view model's
 * textResources. The only action is the caller's onDismissDialog; no button calls into the view
 * model. Unlike GPSDialogScreen, it does not wrap itself in FenixTheme.
 */
package com.renretix.location_flows.core.delivery.views.compose.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.ModalButton
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationThemeExtension
import com.renretix.location_flows.core.delivery.viewmodels.OutOfDeliveryZoneComposeViewModel
import com.renretix.location_flows.R

@Composable
fun OutOfDeliveryZoneDialogScreen(
    viewModel: OutOfDeliveryZoneComposeViewModel = hiltViewModel(),
    onDismissDialog: () -> Unit,
    isVisible: MutableState<Boolean>
) {
    // textResources holds a pair of string resource ids, with first used as the title and second
    // as the description. Each emission recomposes the dialog.
    val texts by viewModel.textResources.collectAsState()
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // There is no secondary button. The primary button's label is a fixed resource, and the
        // button only dismisses, through the caller's callback.
        FenixModal(
            isVisible = isVisible,
            title = stringResource(id = texts.first),
            description = stringResource(id = texts.second),
            primaryButton = ModalButton(
                text = stringResource(R.string.location_flow_btn_enter_another_location),
                isEnabled = true,
                action = { onDismissDialog() }
            ),
            boxScope = this,
            isDismissible = false,
            illustration = FenixIllustrationThemeExtension.illustration_mappoint_disabled_1_small.illustration
        )
    }
}
