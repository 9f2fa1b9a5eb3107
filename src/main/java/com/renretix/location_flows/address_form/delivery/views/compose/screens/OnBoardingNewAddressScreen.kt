/*
 * Builds the onboarding new-address screen in Compose. It shows a themed scaffold with a top bar
 * whose title comes from the view model, and a body with a search bar above either autocomplete
 * results or a prediction list. Typed text goes to the autocomplete view model, whose flag decides
 * which result area is shown. The onboarding view model supplies the bar's text and the prediction
 * state, and it receives the chosen prediction. The screen notifies its view model once, when it
 * first enters composition.
 */
package com.renretix.location_flows.address_form.delivery.views.compose.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.location_flows.address_form.delivery.viewmodels.OnBoardingNewAddressViewModel
import com.renretix.location_flows.address_search.delivery.views.compose.components.ListAddressOnBoarding
import com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteComposeViewModel
import com.renretix.location_flows.autocomplete.delivery.views.compose.components.AutocompleteTopBar
import com.renretix.location_flows.autocomplete.delivery.views.compose.screens.ContentResultAddressAutoComplete
import com.renretix.location_flows.core.delivery.views.compose.components.SearchBarLocation
import predictions.AddressSearchState
import com.renretix.location_flows.core.delivery.models.PredictionUiModel

/**
 * When no autocomplete view model is passed, viewModel() returns the instance scoped to the
 * current ViewModelStoreOwner, so callers under the same owner share it.
 */
@Composable
fun ContentOnBoardingNewAddress(
    modifier: Modifier = Modifier,
    viewModel: OnBoardingNewAddressViewModel,
    autoCompleteViewModel: AutoCompleteComposeViewModel = viewModel(),
    showUserAddressSave: Boolean = false,
    paddingValues: PaddingValues,
) {
    val focusManager = LocalFocusManager.current

    // Each collectAsState recomposes this content when its flow emits, so the bar text,
    // predictions and mode switch stay current.
    val textSearch = viewModel.searchBarValue().collectAsState()
    val state = viewModel.predictionsState().collectAsState()
    val showAutoComplete = autoCompleteViewModel.showAutoComplete().collectAsState()
    Column(modifier = modifier.fillMaxWidth().padding(top = getFenixSizingTheme().spacing08)) {
        SearchBarLocation(
            count = textSearch.value,
            onValueChange = { value ->
                autoCompleteViewModel.onSearchTextChanged(value)
            }
        )

        // True shows autocomplete results; false falls back to the onboarding predictions.
        if (showAutoComplete.value) {
            ContentResultAddressAutoComplete(
                showUserAddressSave = showUserAddressSave,
                viewModel = autoCompleteViewModel
            )
        } else {
            ContentResultPredictionUIModel(
                state = state.value,
                onAddressItemSelected = { prediction ->
                    viewModel.onPredictionSelected(prediction)
                },
                onLoading = {
                },
                onHideLoading = {
                }
            )
            // This runs during composition, each time the prediction branch recomposes, and does
            // not force the clear.
            focusManager.clearFocus(false)
        }
    }
}

/**
 * Maps each AddressSearchState to UI and reports loading changes through the two callbacks instead
 * of drawing an indicator itself.
 */
@Composable
fun ContentResultPredictionUIModel(
    modifier: Modifier = Modifier,
    state: AddressSearchState<PredictionUiModel>,
    onAddressItemSelected: (PredictionUiModel) -> Unit,
    onLoading: () -> Unit,
    onHideLoading: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize()
            .padding(
                start = getFenixSizingTheme().spacingLayoutSmall,
                top = getFenixSizingTheme().spacingLayoutXsmall,
                end = getFenixSizingTheme().spacingLayoutSmall
            )
    ) {
        when (state) {
            is AddressSearchState.Loading -> {
                // The Unit key runs this once per entry into the Loading branch, not on every
                // recomposition. Leaving the branch cancels it, so Loading → Success → Loading
                // calls onLoading twice.
                LaunchedEffect(Unit) {
                    onLoading()
                }
            }

            is AddressSearchState.Success -> {
                // Clicks unwrap the styled item and pass on only its PredictionUiModel.
                ListAddressOnBoarding(
                    modifier = Modifier
                        .fillMaxWidth(),
                    addresses = state.addresses,
                    onAddressClick = { addressWithStyle ->
                        onAddressItemSelected(addressWithStyle.address)
                    }
                )
                LaunchedEffect(Unit) {
                    onHideLoading()
                }
            }

            else -> {
                // Any state other than Loading or Success also ends loading, so a prior onLoading
                // is always balanced.
                LaunchedEffect(Unit) {
                    onHideLoading()
                }
            }
        }
    }
}

@Composable
fun OnBoardingNewAddressScreen(
    viewModel: OnBoardingNewAddressViewModel,
    onBackPressed: () -> Unit,
) {
    FenixTheme {
        // The title resource id is collected inside topBar, so a new id recomposes only the bar.
        Scaffold(
            topBar = {
                AutocompleteTopBar(
                    title = stringResource(viewModel.titleResource().collectAsState().value),
                    onBackPressed = onBackPressed
                )
            },
            content = { paddingValue ->
                ContentOnBoardingNewAddress(
                    viewModel = viewModel,
                    paddingValues = paddingValue
                )
            }
        )
        // Keyed on Unit, so onScreenLaunched fires once while the screen stays composed, not on
        // recompositions.
        LaunchedEffect(Unit) {
            viewModel.onScreenLaunched()
        }
    }
}
