/*
 * Observes three LiveData streams of the given SearchResultsViewModel and draws the error page,
 * the pre-search skeleton and the results content from them.
 */
package com.renretix.food_discovery.view.compose.searchresults.v1

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.renretix.food_discovery.businesslogic.viewmodels.v1.SearchResultsViewModel
import com.renretix.food_discovery.view.compose.skeletons.PreSearchSkeleton
import com.renretix.food_discovery.view.compose.v1.searchResultsContent

@Composable
fun SearchResults(
    viewModelSearchResults: SearchResultsViewModel
) {
    val searchResults by viewModelSearchResults.searchResultsState.observeAsState()
    val showSkeleton by viewModelSearchResults.showSearchResultsSkeleton.observeAsState(false)
    val showErrorService by viewModelSearchResults.showErrorService.observeAsState(false)

    // The three checks are independent, so the error page, skeleton and results are drawn together
    // as siblings when more than one is active.
    if (showErrorService) {
        SearchErrorPage()
    }

    if (showSkeleton) {
        PreSearchSkeleton(modifier = Modifier.fillMaxSize())
    }

    // Null until the first emission, so no results surface is drawn before then.
    searchResults?.run {
        Surface {
            searchResultsContent(
                searchResults = this
            )
        }
    }
}
