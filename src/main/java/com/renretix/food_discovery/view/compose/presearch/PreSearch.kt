package com.renretix.food_discovery.view.compose.presearch

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.food_discovery.businesslogic.viewmodels.PreSearchViewModel
import com.renretix.food_discovery.view.compose.searchresults.SearchResultsErrorScreen
import com.renretix.food_discovery.view.compose.skeletons.PreSearchScreenSkeleton
import com.renretix.food_discovery.view.compose.skeletons.PreSearchScreenTypeSkeleton
import com.renretix.food_discovery.view.uimodels.CartActions
import com.renretix.food_discovery.view.uimodels.SearchFilter
import flowstate.collectAsNullableState
import flowstate.collectAsStateWithInitial

@Composable
fun PreSearch(
    section: String?,
    businessType: String,
    origin: String,
    traceName: String?,
    searchFilter: SearchFilter = SearchFilter.Empty,
    onTrack: (Map<String, Any>) -> Unit = {},
    vendorId: String? = null,
    cartActions: CartActions = CartActions()
) {
    val preSearchViewModel: PreSearchViewModel = viewModel()
    // Initial values make the first frame show the skeleton, not an error, before the flows emit.
    val showErrorService by preSearchViewModel.showErrorService.collectAsStateWithInitial(false)
    val showSkeleton by preSearchViewModel.showPreSearchSkeleton.collectAsStateWithInitial(true)
    val preSearchResult by preSearchViewModel.preSearchResultsState.collectAsNullableState()
    val showCart by preSearchViewModel.showCart.collectAsState()

    // An unknown or null section falls back to the food vertical skeleton.
    val skeletonType = PreSearchScreenTypeSkeleton.entries.find { it.key == section } ?: PreSearchScreenTypeSkeleton.PRE_SEARCH_FOOD_VERTICAL

    // Runs on the first composition and again on every change of showCart.
    LaunchedEffect(showCart) {
        cartActions.onShowCart(showCart)
    }

    // Error takes precedence over the skeleton, and the skeleton over results; a null result with
    // neither flag set renders nothing.
    if (showErrorService) {
        SearchResultsErrorScreen()
    } else if (showSkeleton) {
        PreSearchScreenSkeleton(modifier = Modifier.fillMaxSize(), type = skeletonType)
    } else {
        preSearchResult?.AgeValidationStateFeeder(
            searchFilter = searchFilter,
            onTrack = onTrack,
        )
    }

    // Keyed on Unit, so the fetch runs once per entry into composition; later changes to section,
    // businessType or the other arguments do not refetch.
    LaunchedEffect(Unit) {
        preSearchViewModel.fetchPreSearch(section, businessType, origin, traceName, vendorId)
    }
}
