/*
 * Builds the gated-community additional-address form screen as a Scaffold with a back-button top
 * bar, a footer of fixed buttons and a scrollable form body. Flows from the form view model and
 * the save view model are collected as state, so the title and the buttons' enabled and loading
 * flags recompose whenever those flows emit. On entering composition, the screen asks the form
 * view model to load its components and starts relaying its messages as snackbars. The same
 * snackbar host state is passed to the form content.
 */
package com.renretix.user_checkin_addresses.delivery.view.screens

import com.renretix.user_checkin_addresses.delivery.models.SnackBarFormType
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem
import androidx.compose.material.SnackbarDuration
import com.renretix.fenix.system.SnackbarType
import com.renretix.fenix.system.footer.FenixFooter
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.user_checkin_addresses.delivery.view.components.form.GatedCommunityAdditionalAddressContent
import com.renretix.user_checkin_addresses.delivery.viewmodels.BaseAddressFormViewModel
import com.renretix.user_checkin_addresses.delivery.viewmodels.SaveAddressViewModel
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun GatedCommunityAdditionalAddressScreen(
    fragmentManager: FragmentManager,
    origins: AddressFormOrigins,
    formViewModel: BaseAddressFormViewModel,
    saveViewModel: SaveAddressViewModel,
    onBackPressed: () -> Unit
) {
    val showButtonShadow = remember { mutableStateOf(false) }

    val loadingSkipButton by formViewModel.loadingSkipButton.collectAsState()
    // Primary button is enabled only while the form view model reports the data as valid.
    val enabledButtonPrimary by formViewModel.isValidData.collectAsState()
    val formValues by formViewModel.additionAddressFormString.collectAsState()
    val isPrimaryButtonLoading by saveViewModel.loadingSendAddress.collectAsState()

    val snackBarHostState = remember { FenixSnackbarHostState() }
    // An IncompleteAddress origin adds a tertiary button beside the primary one; every other
    // origin gets the primary button alone.
    val buttonDisplay by remember {
        derivedStateOf {
            if (origins is AddressFormOrigins.IncompleteAddress) {
                FenixFixedButtonsKind.PrimaryAndTertiaryButton
            } else {
                FenixFixedButtonsKind.OnlyPrimaryButton
            }
        }
    }

    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        topBar = {
            FenixTopAppBar(
                startItem = FenixTopAppBarItem.StartItem.IconButton(
                    type = FenixTopAppBarItem.StartItem.IconButton.Type.BACK,
                    onClick = onBackPressed
                ),
                midItem = FenixTopAppBarItem.MidItem.Title(
                    text = stringResource(formValues?.title ?: R.string.address_form_gated_title)
                ),
            )
        },
        bottomBar = {
            FenixFooter {
                // The footer receives the form view model and the collected flags, so button state
                // follows both view models.
                AddressFormFixedButtons(
                    formViewModel = formViewModel,
                    origins = origins,
                    enabledButtonPrimary = enabledButtonPrimary,
                    isPrimaryButtonLoading = isPrimaryButtonLoading,
                    loadingSkipButton = loadingSkipButton,
                    formValues = formValues,
                    buttonDisplay = buttonDisplay,
                )
            }
        },
        containerColor = FenixColorTheme.colorNavy0,
    ) { paddingValues ->
        val scrollState = rememberScrollState()
        // True when the form is scrolled to the end; for content that fits on screen, maxValue and
        // value are both 0, so it is true.
        val isAtBottom by remember {
            derivedStateOf { scrollState.value == scrollState.maxValue }
        }
        GatedCommunityAdditionalAddressContent(paddingValues, formViewModel, scrollState, snackBarHostState)
        // The shadow above the buttons is shown while the form is not scrolled to its end
        LaunchedEffect(isAtBottom) {
            showButtonShadow.value = !isAtBottom
        }
    }

    // Keyed on Unit, so the components load once when the screen enters composition and not on
    // later recompositions.
    LaunchedEffect(Unit) {
        formViewModel.loadComponents(fragmentManager)
    }

    LaunchedEffect(Unit) {
        // collectLatest cancels a snackbar still being shown when a newer message arrives, and
        // null messages are skipped.
        formViewModel.showMessage.collectLatest { message ->
            message?.let {
                // Error messages map to the Error snackbar style and every other type to Positive.
                // Tapping the snackbar runs the message's action, then dismisses the current
                // snackbar.
                snackBarHostState.showSnackbar(
                    message = message.message,
                    state = (if (message.type == SnackBarFormType.Error) SnackbarType.Error else SnackbarType.Positive).state,
                    duration = SnackbarDuration.Long,
                    onCLick = {
                        message.onAction()
                        snackBarHostState.currentSnackbarData?.dismiss()
                    },
                )
            }
        }
    }

}
