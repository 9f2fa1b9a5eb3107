/*
 * Builds the pre-search screen from a view model by observing its error, skeleton, result and cart
 * state, picking one view by fixed priority, passing cart visibility to the caller and starting
 * the fetch once.
 */
package com.renretix.food_discovery.view.compose.presearch

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.food_discovery.businesslogic.viewmodels.PreSearchViewModel
import androidx.compose.runtime.livedata.observeAsState
import com.renretix.food_discovery.view.compose.searchresults.SearchErrorPage
import com.renretix.food_discovery.view.compose.skeletons.PreSearchSkeleton
import com.renretix.food_discovery.view.compose.skeletons.PreSearchScreenTypeSkeleton
import com.renretix.food_discovery.view.uimodels.CartActions
import com.renretix.food_discovery.view.uimodels.CTAUiModel

@Composable
fun PreSearch(
    section: String?,
    businessType: String,
    origin: String,
    traceName: String?,
    searchFilter: CTAUiModel = CTAUiModel.Default,
    onTrack: (Map<String, Any>) -> Unit = {},
    vendorId: String? = null,
    cartActions: CartActions = CartActions()
) {
    val preSearchViewModel: PreSearchViewModel = viewModel()
    val showErrorService by preSearchViewModel.showErrorService.observeAsState(false)
    val showSkeleton by preSearchViewModel.showPreSearchSkeleton.observeAsState(true)
    val preSearchResult by preSearchViewModel.preSearchResultsState.observeAsState()
    val showCart by preSearchViewModel.showCart.collectAsState()

    val skeletonType = PreSearchScreenTypeSkeleton.entries.find { it.key == section } ?: PreSearchScreenTypeSkeleton.PRE_SEARCH_FOOD_VERTICAL

    // Runs again each time showCart changes, so the caller gets the first value and every later
    // change.
    LaunchedEffect(showCart) {
        cartActions.onShowCart(showCart)
    }

    // The error page wins over the skeleton, and the skeleton shows until the view model says
    // otherwise. Once both are off, nothing is drawn while the result is still null.
    if (showErrorService) {
        SearchErrorPage()
    } else if (showSkeleton) {
        PreSearchSkeleton(modifier = Modifier.fillMaxSize())
    } else {
        preSearchResult?.let { PreSearchContent(state = it, uiCTA = searchFilter) }
    }

    // Keyed on Unit, so it fetches once on entering composition, not on recomposition. A null
    // section or traceName is sent as an empty string.
    LaunchedEffect(Unit) {
        preSearchViewModel.fetchPreSearch(section.orEmpty(), businessType, origin, traceName.orEmpty(), vendorId)
    }
}
