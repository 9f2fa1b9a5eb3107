/*
 * Shows search suggestions backed by SuggestionsViewModel, choosing between an error page, a
 * loading skeleton and the suggestion content. The view model's error, skeleton and results
 * LiveData are observed as Compose state. The search data flow passed in is collected here for the
 * current query. It is also handed once to the view model, which uses it as its input. When the
 * composable leaves composition, SearchSuggestionsDisposable cancels the view model's jobs.
 */
package com.renretix.food_discovery.view.compose.suggestion

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.food_discovery.businesslogic.viewmodels.SuggestionsViewModel
import com.renretix.food_discovery.view.compose.searchresults.SearchErrorPage
import com.renretix.food_discovery.view.compose.skeletons.SuggestionsSkeleton
import com.renretix.food_discovery.view.compose.skeletons.SuggestionSkeletonType
import com.renretix.food_discovery.view.uimodels.SearchDataUiModel
import kotlinx.coroutines.flow.StateFlow
import searchdata.EmptySearchDataFactory

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SearchSuggestions(
    searchDataFlow: StateFlow<SearchDataUiModel>,
    onSearchCurrentInput: (input: String) -> Unit,
    section: String?,
    origin: String,
    businessType: String,
    vendorId: String? = null,
    onSearchInput: ((String) -> Unit)? = null
) {
    val skeletonType = SuggestionSkeletonType.getSkeleton(section.orEmpty())
    val suggestionsViewModel: SuggestionsViewModel = viewModel()
    // Both flags start as false until their LiveData emits, so the first frames fall through to
    // the results branch.
    val showError by suggestionsViewModel.showErrorService.observeAsState(false)
    val showSkeleton by suggestionsViewModel.showSuggestionsSkeleton.observeAsState(false)
    // This has no initial value, so it stays null and nothing is drawn until results arrive.
    val suggestionsState by suggestionsViewModel.suggestionsResultsState.observeAsState()
    // This sits in the composable body, so it runs on every recomposition rather than once. It
    // passes an empty string when the business type is null.
    onSearchInput?.invoke(suggestionsViewModel.currentBusinessType.value.orEmpty())

    // Starts from an empty search data object, so searchData.query can be read before the flow
    // delivers a value.
    val searchData by searchDataFlow.collectAsState(EmptySearchDataFactory.create())

    // Keyed on Unit, so the view model is set up only once per entry into composition. Later
    // changes to section, origin, businessType or vendorId are not passed on.
    LaunchedEffect(Unit) {
        suggestionsViewModel.setupInputFlow(searchDataFlow, section.orEmpty(), origin, businessType, vendorId)
    }

    // Also keyed on Unit, so the cancellation runs only when this composable leaves composition.
    DisposableEffect(Unit) {
        SearchSuggestionsDisposable(suggestionsViewModel)
    }

    when {
        // The order sets priority: error beats skeleton, and both beat content.
        showError -> SearchErrorPage()
        showSkeleton -> SuggestionsSkeleton()
        else -> suggestionsState?.let {
            // The lambda reads the business type when it is invoked, not at composition time.
            SuggestionsContent(
                it,
                { onSearchCurrentInput(suggestionsViewModel.currentBusinessType.value.orEmpty()) },
                searchData.query
            )
        }
    }
}
