/*
 * Shows search results in two tabs, food and groceries, backed by a view model scoped to the
 * current ViewModelStoreOwner. The view model's selectedTab LiveData decides both which tab is
 * highlighted and which SearchResults call is composed. Tab clicks are sent to onTabSelected. On
 * first composition the starting tab is set once from the search's business type through
 * setSearchType.
 */
package com.renretix.food_discovery.view.compose.searchresults

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.food_discovery.R
import com.renretix.fenix.businesscomponents.FenixTabRow
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.food_discovery.businesslogic.entities.BusinessType
import com.renretix.food_discovery.businesslogic.viewmodels.MultiVerticalSearchResultViewModel
import com.renretix.food_discovery.view.uimodels.SearchDataUiModel

@Composable
internal fun MultiVerticalSearchResults(onSearch: SearchDataUiModel) {
    // Throws IllegalStateException when no owner is in the composition; with one, viewModel()
    // returns the instance that owner holds, so the same view model survives recomposition.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel: MultiVerticalSearchResultViewModel =
        viewModel(viewModelStoreOwner)
    // Until the LiveData emits, index 0 is used, so a groceries search briefly shows the food tab
    // before setSearchType takes effect.
    val selectedTabIndex by viewModel.selectedTab.observeAsState(0)
    val context = LocalContext.current

    val tabs = listOf(
        context.getString(R.string.multi_vertical_search_food),
        context.getString(R.string.multi_vertical_search_qc),
    )

    // Keyed on Unit, this runs once each time the composable enters composition; a later onSearch
    // with a different business type does not re-run it. Example: GROCERIES gives 1, and any other
    // type gives 0.
    LaunchedEffect(Unit) {
        // Tab 0 shows food results, tab 1 groceries results.
        val initialType = if (onSearch.businessType == BusinessType.GROCERIES) 1 else 0

        viewModel.setSearchType(initialType)
    }

    Column(modifier = Modifier.fillMaxWidth().padding(bottom = fenixSizingTheme.spacing04)) {
        // The order of the tabs list must match the indices 0 and 1 handled in the when below.
        FenixTabRow(selectedTabIndex, tabs) { index ->
            viewModel.onTabSelected(index)
        }

        // An index other than 0 or 1 shows only the tab row, with no results.
        when (selectedTabIndex) {
            0 -> {
                SearchResults(
                    onSearch = onSearch,
                    flowOrigin = "multi_vertical",
                    section = "MULTIVERTICAL_FOOD_SEARCH_RESULTS",
                    businessType = "RESTAURANT",
                    origin = "home",
                    nullSection = "MULTIVERTICAL_FOOD_QUERY_NULL_PAGE",
                    traceName = "SearchResultsMultiVerticalPageLoadedTrace",
                    filtersNullSection = "MULTIVERTICAL_FOOD_FILTERS_NULL_PAGE",
                )
            }

            // No filtersNullSection is passed here, so SearchResults uses its own default for the
            // groceries tab.
            1 -> {
                SearchResults(
                    onSearch = onSearch,
                    flowOrigin = "multi_vertical",
                    section = "MULTIVERTICAL_QC_SEARCH_RESULTS",
                    businessType = "GROCERIES",
                    origin = "home",
                    nullSection = "MULTIVERTICAL_QC_QUERY_NULL_PAGE",
                    traceName = "SearchResultsQCMultiVerticalPageLoadedTrace",
                )
            }
        }
    }
}
