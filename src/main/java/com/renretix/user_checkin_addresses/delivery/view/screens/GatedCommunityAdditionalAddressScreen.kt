/*
 * Builds the gated-community additional address screen: a scaffold with a title bar, the form
 * content and a fixed footer of buttons. The title and button texts come from
 * formViewModel.formValues. The footer's enabled and loading flags come from the form view model's
 * flows and from saveViewModel.isLoading. One scroll state is shared by the content and the footer
 * shadow logic. Two one-time effects initialize the form with the fragment manager and turn
 * snackbar emissions into messages on a host state that the content displays.
 */
package com.renretix.user_checkin_addresses.delivery.view.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.FragmentManager
import com.renretix.fenix.molecules.FenixFixedButtonsFooter
import com.renretix.fenix.molecules.FenixFixedButtonsKind
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.user_checkin_addresses.core.delivery.components.CountryScreenComponents
import com.renretix.user_checkin_addresses.delivery.view.components.form.GatedCommunityAdditionalAddressContent
import com.renretix.user_checkin_addresses.delivery.viewmodels.BaseGatedCommunityViewModel
import com.renretix.user_checkin_addresses.delivery.viewmodels.SaveAddressViewModel
import androidx.compose.material.SnackbarDuration
import kotlinx.coroutines.flow.collectLatest
import models.SnackBarType
import text.resolveText

@Composable
fun GatedCommunityAdditionalAddressScreen(
    fragmentManager: FragmentManager,
    origins: AddressFormOrigins,
    formViewModel: BaseGatedCommunityViewModel,
    saveViewModel: SaveAddressViewModel,
    onBackPressed: () -> Unit
) {
    // Shows the footer shadow while the content is not scrolled to the end
    val showButtonShadow = remember { mutableStateOf(false) }
    val formValues = formViewModel.formValues.collectAsState()
    // Computed once on first composition from origins, which is a plain parameter rather than
    // observed state.
    val styleButtons by remember {
        derivedStateOf {
            // For example, CHECKOUT gives a footer with only the primary button, while any other
            // origin also gets a tertiary button.
            if (origins == AddressFormOrigins.MY_ADDRESSES || origins == AddressFormOrigins.CHECKOUT) {
                FenixFixedButtonsKind.OnlyPrimaryButton
            } else {
                FenixFixedButtonsKind.PrimaryAndTertiaryButton
            }
        }
    }
    val enabledButtonPrimary = formViewModel.enabledButtonPrimary.collectAsState()
    // While a save is running, the primary button shows loading and the tertiary button is
    // disabled.
    val isPrimaryButtonLoading = saveViewModel.isLoading.collectAsState()
    val loadingSkipButton = formViewModel.loadingSkipButton.collectAsState()

    // Remembered so the same host survives recomposition; it is shared with the content and with
    // the snackbar effect below.
    val snackBarHostState = remember { FenixSnackbarHostState() }

    Scaffold(
        topBar = {
            Box(Modifier.background(fenixColorTheme.colorNavy0), contentAlignment = Alignment.TopStart) {
                CountryScreenComponents(
                    title = resolveText(formValues.value.title),
                    onBackPressed = onBackPressed
                )
            }
        },
        bottomBar = {
            FenixFixedButtonsFooter(
                kind = styleButtons,
                primaryText = resolveText(formValues.value.primaryButtonText),
                tertiaryText = resolveText(formValues.value.tertiaryButtonText),
                enabledPrimaryButton = enabledButtonPrimary.value,
                enabledTertiaryButton = isPrimaryButtonLoading.value.not(),
                isLoading = isPrimaryButtonLoading.value,
                enabledSkipButton = loadingSkipButton.value,
                showShadow = showButtonShadow.value,
                onClickPrimaryButton = { formViewModel.onPrimaryButtonClick(origins) },
                onClickTertiaryButton = { formViewModel.onTertiaryButtonClick() }
            )
        },
        containerColor = fenixColorTheme.colorNavy0
    ) { paddingValues ->
        val scrollState: ScrollState = rememberScrollState()
        val isAtBottom = remember {
            derivedStateOf {
                // This is also true when nothing can scroll (value 0, maxValue 0), so content that
                // fits on screen shows no shadow.
                scrollState.value == scrollState.maxValue
            }
        }

        // Gets the same scrollState observed above, so its scrolling drives the footer shadow.
        GatedCommunityAdditionalAddressContent(paddingValues, formViewModel, scrollState, snackBarHostState)

        // Keyed on the boolean, so it reruns only when the at-bottom state flips, not on every
        // scroll pixel.
        LaunchedEffect(isAtBottom.value) {
            showButtonShadow.value = !isAtBottom.value
        }
    }

    // The Unit key runs this once when the screen enters composition, not on recompositions.
    LaunchedEffect(Unit) {
        formViewModel.initialize(fragmentManager)
    }

    LaunchedEffect(Unit) {
        // Null emissions are skipped. collectLatest cancels the block still waiting on the
        // previous snackbar when a newer value arrives.
        formViewModel.snackBarState.collectLatest { snackbar ->
            snackbar?.let {
                snackBarHostState.showSnackbar(
                    message = it.message,
                    action = it.actionLabel,
                    style = if (it.type == SnackBarType.Error) SnackBarStyle.State.error else SnackBarStyle.State.positive,
                    duration = SnackbarDuration.Indefinite
                ) {
                    // Indefinite snackbars do not time out, so the action runs the item's callback
                    // and then dismisses the snackbar explicitly.
                    it.onActionClick.invoke()
                    snackBarHostState.currentSnackbarData?.dismiss()
                }
            }
        }
    }
}
