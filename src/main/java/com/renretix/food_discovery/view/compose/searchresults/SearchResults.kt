/*
 * Hosts the search results for one section and picks the view model source from the composition's
 * view model store owner. Three effects drive the view model: a one-time lazy-load registration, a
 * tracking action run on demand, and a search event rebuilt from onSearch plus fixed parameters.
 * Two LiveData streams then choose between the error page and the results content.
 */
package com.renretix.food_discovery.view.compose.searchresults

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import com.renretix.food_discovery.businesslogic.viewmodels.SearchResultsViewModel
import com.renretix.food_discovery.view.uimodels.SearchDataUiModel
import com.renretix.food_discovery.view.uimodels.CTAUiModel

import searchdata.SearchEvent
import searchdata.TrackingData

@Composable
internal fun SearchResults(
    onSearch: SearchDataUiModel,
    flowOrigin: String,
    section: String,
    businessType: String,
    origin: String,
    nullSection: String,
    traceName: String,
    onEvent: (Map<String, Any?>) -> Unit = {},
    filter: CTAUiModel = CTAUiModel.Default,
    filtersNullSection: String? = null,
    vendorId: String? = null,
    trackingData: TrackingData = TrackingData(0)
) {
    // Fails fast when no owner is in the composition, because the owner decides how the view model
    // is built.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("Required value was null.")

    // Only a navigation back-stack entry is kept; any other owner leaves the factory null, so
    // viewModel() falls back to the owner's default factory.
    val navBackStackEntry = if (viewModelStoreOwner is NavBackStackEntry) {
        LocalViewModelStoreOwner.current ?: error("ViewModelStoreOwner is null")
    } else {
        null
    }

    // Hilt factory bound to the navigation entry, only when the owner is one
    val factory = if (navBackStackEntry is NavBackStackEntry) {
        HiltViewModelFactory(LocalContext.current, navBackStackEntry)
    } else {
        null
    }

    // Keyed by section, so each section gets its own view model within the same owner.
    val viewModel: SearchResultsViewModel = viewModel(
        key = section,
        factory = factory
    )

    val searchResultsState = viewModel.searchResultsState.observeAsState()
    val showErrorService = viewModel.showErrorService.observeAsState(false)

    // Unit key: runs once on entering composition, not again on recomposition.
    LaunchedEffect(Unit) {
        viewModel.registerLazyLoadInteraction()
    }

    val pendingAction = trackingData.pendingAction
    // Runs once per pending action while shouldExecuteAction is true, not on every recomposition.
    LaunchedEffect(pendingAction, trackingData.shouldExecuteAction) {
        if (pendingAction != null && trackingData.shouldExecuteAction) {
            pendingAction()
        }
    }

    // Relaunches whenever onSearch is no longer equal to the previous value, cancelling any
    // unfinished earlier call. searchCount is passed as refreshId.
    LaunchedEffect(onSearch) {
        viewModel.onSearchDataUpdated(
            SearchEvent(
                query = onSearch.query,
                queryId = onSearch.queryId,
                displayQuery = onSearch.displayQuery,
                flowOrigin = flowOrigin,
                section = section,
                businessType = businessType,
                origin = origin,
                nullSection = nullSection,
                traceName = traceName,
                filtersNullSection = filtersNullSection,
                vendorId = vendorId,
                isACloseRestaurant = onSearch.isACloseRestaurant,
                chips = onSearch.chips,
                refreshId = onSearch.searchCount
            ),
            trackingData
        )
    }

    // The error flag starts false and, while true, replaces the results. Results show only once
    // the state LiveData holds a value; until then nothing is drawn.
    if (showErrorService.value) {
        SearchErrorPage()
    } else {
        searchResultsState.value?.let { state ->
            SearchResultsContent(
                state = state,
                uiCTA = filter
            )
        }
    }
}
