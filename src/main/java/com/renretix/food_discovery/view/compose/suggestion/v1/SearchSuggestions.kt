/*
 * Renders the search suggestions area from three LiveData streams of the suggestions view model.
 * These are an optional suggestions state, a skeleton flag and an error flag, each observed as
 * Compose state so that new values recompose it. The error, skeleton and content checks are
 * independent, so more than one can appear at once.
 */
package com.renretix.food_discovery.view.compose.suggestion.v1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.food_discovery.businesslogic.viewmodels.v1.SearchResultsViewModel
import com.renretix.food_discovery.businesslogic.viewmodels.v1.SuggestionsViewModel
import com.renretix.food_discovery.view.compose.searchresults.v1.SearchErrorPage
import com.renretix.food_discovery.view.compose.skeletons.SuggestionsSkeleton
import com.renretix.food_discovery.view.compose.v1.SuggestionLastItem
import com.renretix.food_discovery.view.compose.v1.SuggestionsContent

@Composable
internal fun SearchSuggestions(viewModelSuggestions: SuggestionsViewModel,
                               searchResultsViewModel: SearchResultsViewModel) {
    // No initial value is given, so state is null until the LiveData emits, and the content block
    // stays hidden.
    val state by viewModelSuggestions.getSuggestionsState().observeAsState()
    // Defaulting to false keeps the skeleton hidden before the first emission.
    val showSuggestionsSkeleton by viewModelSuggestions.getSkeletonVisibility().observeAsState(initial = false)
    val showErrorService by viewModelSuggestions.getErrorServiceVisibility().observeAsState(initial = false)

    if (showErrorService) {
        SearchErrorPage()
    }

    if (showSuggestionsSkeleton) {
        Surface {
            // The remembered scroll state keeps the offset across recompositions.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                    SuggestionsSkeleton()
                    // The last item is drawn under the skeleton and receives both view models.
                    SuggestionLastItem(viewModelSuggestions,searchResultsViewModel)
            }
        }
    }

    state?.let {
        Surface {
            SuggestionsContent(
                it,
                viewModelSuggestions,
                searchResultsViewModel,
            )
        }
    }
}
