/*
 * Drives the pre-search screen from PreSearchViewModelV2. It starts one fetch with the given
 * parameters, observes three LiveData streams, and shows the error page, a skeleton or the loaded
 * content. The error page takes priority over the skeleton, and the skeleton over the content.
 */
package com.renretix.food_discovery.view.compose.presearch

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.food_discovery.businesslogic.viewmodels.PreSearchViewModelV2
import com.renretix.food_discovery.view.compose.searchresults.SearchErrorPage
import com.renretix.food_discovery.view.compose.skeletons.PreSearchSkeleton
import com.renretix.food_discovery.view.uimodels.UiCTA
import state.PreSearchState

@Composable
fun PreSearchV2(
    section: String,
    businessType: String,
    origin: String,
    traceName: String,
    uiCTA: UiCTA = UiCTA.Default,
    onCTAClick: () -> Unit = {},
    vendorId: String? = null,
) {
    val preSearchViewModel: PreSearchViewModelV2 = viewModel()
    val showError: Boolean by preSearchViewModel.getShowErrorService().observeAsState(false)
    // Starts as true, so the skeleton shows before the first emission instead of a blank screen.
    val showSkeleton: Boolean by preSearchViewModel.getShowPreSearchSkeleton().observeAsState(true)
    val searchResults: PreSearchState? by preSearchViewModel.getPreSearchResultsState().observeAsState()

    // Because the key is Unit, the fetch runs once when this enters composition, not on
    // recomposition. Later changes to the parameters do not start a new fetch.
    LaunchedEffect(Unit) {
        preSearchViewModel.fetchPreSearch(
            section = section,
            businessType = businessType,
            origin = origin,
            traceId = traceName,
            vendorId = vendorId,
        )
    }

    when {
        showError -> SearchErrorPage()
        showSkeleton -> PreSearchSkeleton(Modifier.fillMaxSize())
        // With no error, no skeleton and null results, nothing is drawn.
        searchResults != null -> searchResults?.let { PreSearchContent(it, uiCTA, onCTAClick) }
    }
}
