/*
 * Renders the search results screen from three LiveData streams of the given view model, each read
 * through observeAsState so any new value triggers recomposition. The error page, loading skeleton
 * and results list are checked separately, so more than one can show at once.
 */
package com.renretix.food_discovery.view.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.renretix.food_discovery.businesslogic.viewmodels.SearchResultsViewModel
import com.renretix.food_discovery.view.compose.skeletons.PreSearchSkeleton

@Composable
fun SearchResults(
    viewModelSearchResults: SearchResultsViewModel,
) {
    // With no initial value this starts as null, so nothing is listed until the first result
    // arrives.
    val restaurants by viewModelSearchResults.results.observeAsState()
    val isLoading by viewModelSearchResults.isLoading.observeAsState(initial = false)
    val isError by viewModelSearchResults.isError.observeAsState(initial = false)

    if (isError) {
        SearchErrorPage()
    }

    if (isLoading) {
        PreSearchSkeleton(Modifier.fillMaxWidth(fraction = 1f))
    }
    restaurants?.let { result ->
        Surface {
            SearchResultsList(result)
        }
    }
}
