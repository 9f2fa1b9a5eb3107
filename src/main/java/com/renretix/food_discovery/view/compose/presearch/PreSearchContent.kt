/*
 * Lays out the pre-search screen as a scrollable list above a call-to-action footer. The header is
 * shown as one list item and the content as child items. Each is skipped when null, so an empty
 * state shows only the footer.
 */
package com.renretix.food_discovery.view.compose.presearch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.food_discovery.view.compose.searchresults.CTAFooter
import com.renretix.food_discovery.view.compose.RenderViews
import com.renretix.food_discovery.view.compose.childrenItems
import com.renretix.food_discovery.view.uimodels.CTAUiModel
import presearch.PreSearchResultsState

@Composable
fun PreSearchContent(
    state: PreSearchResultsState,
    uiCTA: CTAUiModel = CTAUiModel.Default,
    onCTAClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the list only the height left after the footer, so a long list scrolls
        // while the footer stays visible at the bottom.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            state.header?.let { recentSearchesList ->
                item { RenderViews(recentSearchesList) }
            }

            state.content?.let { preSearchNavigationWindowList ->
                childrenItems { preSearchNavigationWindowList }
            }
        }

        CTAFooter(Modifier.fillMaxWidth().wrapContentHeight(), uiCTA, onCTAClick)
    }
}
