/*
 * Renders the suggestions area from the state, loading and error LiveData of the suggestions view
 * model, recomposing whenever any of them changes. Both view models are passed down to the child
 * composables. The error page, loading box and suggestion content are checked separately, so they
 * can appear together.
 */
package com.renretix.food_discovery.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renretix.food_discovery.businesslogic.viewmodels.SearchResultsViewModel
import com.renretix.food_discovery.businesslogic.viewmodels.SuggestionsViewModel

@Composable
fun SearchSuggestions(
    viewModelSuggestions: SuggestionsViewModel,
    searchResultsViewModel: SearchResultsViewModel,

) {
    val suggestions by viewModelSuggestions.state.observeAsState()
    val isLoading by viewModelSuggestions.isLoading.observeAsState(initial = false)
    val isError by viewModelSuggestions.isError.observeAsState(initial = false)

    if (isError) {
        SearchErrorPage()
    }

    // This if has no braces, so it covers only the Box call below.
    if (isLoading)
        Box(modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .background(Color.White)) {
            SuggestionsList(viewModelSuggestions, searchResultsViewModel)
        }

    suggestions?.let { result ->
        Surface {
            SuggestionsContent(result, viewModelSuggestions, searchResultsViewModel)
        }
    }
}
