/*
 * Shows a full-screen modal whose title, description and primary button label come from the view
 * model's dialogTexts as string resource ids. The primary button hands control to the view model,
 * while the fixed cancel button calls the caller's onDismissDialog. The caller owns visibility
 * through the shared isVisible state.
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
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationThemeExtension
import com.renretix.location_flows.core.delivery.viewmodels.GpsCheckComposeViewModel
import com.renretix.location_flows.R

@Composable
fun GPSDialogScreen(
    viewModel: GpsCheckComposeViewModel = hiltViewModel(),
    onDismissDialog: () -> Unit,
    isVisible: MutableState<Boolean>
) {
    FenixTheme {
        // collectAsState makes the dialog recompose whenever dialogTexts emits. Each field is
        // resolved with stringResource, so it must hold a valid string resource id.
        val texts by viewModel.dialogTexts.collectAsState()
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // isDismissible is false, which leaves the two buttons as the dialog's actions. This
            // Box's scope is passed in as boxScope.
            FenixModal(
                isVisible = isVisible,
                title = stringResource(id = texts.title),
                description = stringResource(id = texts.description),
                primaryButton = ModalButton(
                    text = stringResource(id = texts.buttonText),
                    isEnabled = true,
                    action = { viewModel.onPrimaryButtonClick() }
                ),
                secondaryButton = ModalButton(
                    text = stringResource(R.string.location_gps_dialog_button_cancel),
                    isEnabled = true,
                    action = { onDismissDialog() }
                ),
                boxScope = this,
                isDismissible = false,
                illustration = FenixIllustrationThemeExtension.illustration_mappoint_enabled_1_small.illustration
            )
        }
    }
}
