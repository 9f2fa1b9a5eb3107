/*
 * Lays out one suggestions screen as a single scrolling column: header views first, then the
 * result views if there are any, then the search input row at the bottom.
 */
package com.renretix.food_discovery.view.compose.suggestion

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.food_discovery.view.compose.RenderViews

@Composable
@ExperimentalFoundationApi
fun SuggestionsContent(state: SuggestionsState, onSearchCurrentInput: () -> Unit, searchInput: String) {

    // The whole column scrolls, so a long result list pushes the input row down instead of keeping
    // it pinned.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        RenderViews(state.header)
        // Null results skip both the result views and the divider, leaving only the header and the
        // input row.
        state.results?.let { searchResults ->
            RenderViews(searchResults)
            // Separate the results from the input only when the first result has nested items
            if (searchResults.isNotEmpty() && !searchResults[0].children.isNullOrEmpty()) FenixDivider(modifier = Modifier.padding(horizontal = 16.dp))
        }
        // The input row's action only forwards to the callback, which the caller in this package
        // uses to report the current business type.
        SearchInput(searchInput) { onSearchCurrentInput() }
    }
}
