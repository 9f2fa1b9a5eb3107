/*
 * Gets a SearchResultsViewModelV2 for the current ViewModelStoreOwner, builds a SearchRequest from
 * the search data and caller parameters, and asks the view model to fetch results. It then draws
 * the error page or the results content from the view model's LiveData. The view model is keyed by
 * section, so calls with different sections under one owner get separate instances, while calls
 * with the same section share one.
 */
package com.renretix.food_discovery.view.compose.searchresults

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import searchmodels.SearchRequest
import com.renretix.food_discovery.businesslogic.viewmodels.SearchResultsViewModelV2
import com.renretix.food_discovery.view.uimodels.CtaUiModel
import com.renretix.food_discovery.view.uimodels.SearchData

@Composable
fun SearchResultsV2(
    onSearch: SearchData,
    flowOrigin: String,
    section: String,
    businessType: String,
    origin: String,
    nullSection: String,
    traceName: String,
    onCTAClick: () -> Unit = { },
    uiCTA: CtaUiModel = CtaUiModel.Default,
    filtersNullSection: String? = null,
    vendorId: String? = null,
) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)

    // Reads the same local as owner, so this is that owner when it is a NavBackStackEntry and null
    // otherwise.
    val backStackEntry: ViewModelStoreOwner? = if (owner is NavBackStackEntry) {
        checkNotNull(LocalViewModelStoreOwner.current) { "ViewModelStoreOwner is null" }
    } else {
        null
    }

    // The Hilt factory is only created for navigation back stack entries
    val factory = if (backStackEntry is NavBackStackEntry) {
        HiltViewModelFactory(context = LocalContext.current, navBackStackEntry = backStackEntry)
    } else {
        // With a null factory, viewModel() uses the owner's default factory if the owner has one.
        null
    }

    val viewModelOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    val viewModel: SearchResultsViewModelV2 =
        viewModel(
            viewModelStoreOwner = viewModelOwner,
            key = section,
            factory = factory,
            extras = if (viewModelOwner is HasDefaultViewModelProviderFactory) {
                // Owners without a default factory supply no extras of their own, so
                // CreationExtras.Empty is passed in that case.
                viewModelOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            },
        )

    // No initial value is given, so this stays null until the LiveData first emits, and the
    // content branch draws nothing until then.
    val searchResultsUiModel by viewModel.searchResultsState.observeAsState()
    val showErrorService by viewModel.showErrorService.observeAsState(false)

    // The query, type and id of SearchData map onto text, type and id; every other field is passed
    // through unchanged from the parameters.
    viewModel.fetchResults(
        searchRequest = SearchRequest(
            text = onSearch.query,
            type = onSearch.type,
            id = onSearch.id,
            flowOrigin = flowOrigin,
            section = section,
            businessType = businessType,
            origin = origin,
            nullSection = nullSection,
            traceName = traceName,
            filtersNullSection = filtersNullSection,
            vendorId = vendorId,
        )
    )

    // The error flag takes precedence: while it is true, no results are shown, even if some have
    // already been loaded.
    if (showErrorService) {
        SearchErrorPage()
    } else {
        searchResultsUiModel?.run {
            SearchResultsContent(
                searchResults = this,
                onCTAClick = onCTAClick,
                uiCTA = uiCTA,
            )
        }
    }
}
