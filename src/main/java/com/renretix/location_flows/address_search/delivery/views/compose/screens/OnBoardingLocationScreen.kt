/*
 * Builds the onboarding address-search screen: a top bar, a search bar and, below them, either
 * autocomplete results or the saved-address results. Two view models drive it. The onboarding view
 * model supplies the top-bar content, the search-bar state and the address-result state. The
 * autocomplete view model receives every query typed in the search bar and decides, through
 * isAutocompleteVisible, which of the two result lists is shown. The autocomplete view model must
 * be initialised with the onboarding origin before it is used, which the launched effect does when
 * the screen enters composition.
 */
package com.renretix.location_flows.address_search.delivery.views.compose.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationComposeViewModel
import com.renretix.location_flows.address_search.delivery.views.compose.components.ContentResultAddress
import com.renretix.location_flows.address_search.delivery.views.compose.components.TopBarOnBoarding
import com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteComposeViewModel
import com.renretix.location_flows.autocomplete.delivery.views.compose.screens.ContentResultAddressAutoComplete
import com.renretix.location_flows.core.delivery.views.compose.components.SearchBarLocation
import com.renretix.location_flows.core.domain.entities.AutocompleteOrigins

@Composable
internal fun OnBoardingSearchLocationScreen(viewModel: OnBoardingSearchLocationComposeViewModel, autoCompleteViewModel: AutoCompleteComposeViewModel = androidx.lifecycle.viewmodel.compose.viewModel()) {
    val searchState = viewModel.searchState.collectAsState()

    val addressSearchState = viewModel.addressSearchState.collectAsState()
    val isAutocompleteVisible = autoCompleteViewModel.isAutocompleteVisible.collectAsState()
    val focusManager = LocalFocusManager.current
    // Keyed on Unit, so init runs once per entry into composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        autoCompleteViewModel.init(AutocompleteOrigins.ON_BOARDING)
    }
    Column(Modifier) {

        TopBarOnBoarding(rightContent = searchState.value.searchAddressContent)
        SearchBarLocation(Modifier.padding(top = getFenixSizingTheme().spacingLayoutSmall), searchState.value.searchBarState) {  query ->
            autoCompleteViewModel.searchAction(query) }
        // Typed queries never switch this branch directly; the switch happens only after the
        // autocomplete view model updates isAutocompleteVisible.
        if (isAutocompleteVisible.value) {
            ContentResultAddressAutoComplete(isOnBoarding = true, viewModel = autoCompleteViewModel)
        } else {
            ContentResultAddress(state = addressSearchState.value, viewModel = viewModel).also {
                // The search bar loses focus while the saved-address results are shown
                focusManager.clearFocus(false)
            }
        }
    }
}
