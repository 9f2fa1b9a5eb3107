/*
 * Builds the search results screen from a SearchResultsState, stacking up to three sections in one
 * column. Header components render first whenever present. Non-null result components give a
 * scrolling list with a CTA footer; otherwise skeletons appear, but only if fallback content is
 * also null. Fallback components are checked on their own, so they render below the results
 * whenever non-null.
 */
package com.renretix.food_discovery.view.compose.searchresults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import searchstate.SearchResultsState
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.food_discovery.view.compose.RenderViews
import com.renretix.food_discovery.view.compose.skeletons.QuickFiltersRowSkeleton
import com.renretix.food_discovery.view.compose.skeletons.SearchResultsSkeleton
import com.renretix.food_discovery.view.uimodels.CTAUiModel

/**
 * The defaults let callers skip the footer wiring: the click does nothing and the CTA uses
 * CTAUiModel.Default.
 */
@Composable
internal fun SearchResultsContent(
    state: SearchResultsState,
    onCTAClick: () -> Unit = {},
    uiCTA: CTAUiModel = CTAUiModel.Default
) {
    Column(modifier = Modifier.fillMaxSize()) {
        state.headerComponents()?.let { items ->
            RenderViews(items)
        }

        state.resultComponents()?.let { components ->
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // weight(1f) gives the list only the height left after the footer, so the footer
                // stays at the bottom.
                LazyColumn(
                    modifier = Modifier.weight(1f)
                ) {
                    items(components.size) { index ->
                        val comp = components[index]
                        // Each row is tagged with its component id, so UI tests can find it.
                        comp.UI(
                            modifier = Modifier.testTag(comp.id)
                        )
                    }
                }
                CTAFooter(modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(), uiCTA,
                    onCTAClick = onCTAClick)
            }
        } ?: run {
            // Loading placeholders while neither results nor fallback content are available
            if (state.fallbackComponents() == null) {
                QuickFiltersRowSkeleton()
                SearchResultsSkeleton(
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

        // Fallback content is vertically centred, and its rows get no test tag.
        state.fallbackComponents()?.let { components ->
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center
            ) {
                LazyColumn {
                    items(components.size) { index ->
                        val comp = components[index]
                        comp.UI()
                    }
                }
            }
        }
    }
}
