/*
 * Renders the pre-search screen from three LiveData streams of a PreSearchViewModel. The three
 * checks are independent, not else-branches, so error page, skeleton and results can all be
 * emitted in the same composition.
 */
package com.renretix.food_discovery.view.compose.presearch.v1

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.renretix.food_discovery.businesslogic.viewmodels.v1.PreSearchViewModel
import com.renretix.food_discovery.view.compose.searchresults.v1.SearchErrorPage
import com.renretix.food_discovery.view.compose.skeletons.PreSearchSkeleton
import com.renretix.food_discovery.view.compose.v1.preSearchResultsContent

@Composable
public fun PreSearch(viewModelPreSearch: PreSearchViewModel) {
    val results by viewModelPreSearch.preSearchResultsState.observeAsState()
    // Defaults to true before the first emission, so the skeleton shows at once; the error flag
    // defaults to false.
    val showSkeleton by viewModelPreSearch.showPreSearchSkeleton.observeAsState(true)
    val showError by viewModelPreSearch.showErrorService.observeAsState(false)

    if (showError == true) {
        SearchErrorPage()
    }

    if (showSkeleton == true) {
        PreSearchSkeleton(Modifier.fillMaxSize())
    }

    // Results have no initial value, so nothing is drawn here until the LiveData emits a non-null
    // value.
    results?.preSearchResultsContent()
}
