/*
 * Shows search suggestions for the current input by feeding a flow of search data to a view model
 * and choosing one of three screens from what that view model exposes. The view model is obtained
 * with viewModel(). Its input pipeline is started on first composition, and its jobs are cancelled
 * when this composable leaves. The error page takes precedence over the skeleton, and the skeleton
 * takes precedence over the content. Both the skeleton and the content keep the search input row,
 * whose action reports the view model's current business type, or an empty string when it has
 * none.
 */
package com.renretix.food_discovery.view.compose.suggestion

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.food_discovery.businesslogic.viewmodels.SuggestionsViewModelV2
import com.renretix.food_discovery.view.compose.searchresults.v1.SearchErrorPage
import com.renretix.food_discovery.view.compose.skeletons.SuggestionsSkeleton
import com.renretix.food_discovery.view.uimodels.SearchData
import kotlinx.coroutines.flow.Flow

@ExperimentalFoundationApi
@Composable
fun SearchSuggestionsV2(
    searchDataFlow: Flow<SearchData>,
    onSearchCurrentInput: (currentBusinessType: String) -> Unit,
    section: String,
    origin: String,
    businessType: String,
    vendorId: String? = null,
    updateSuggestionBusinessType: ((String) -> Unit)? = null
) {
    val suggestionsViewModel: SuggestionsViewModelV2 = viewModel()
    val showError by suggestionsViewModel.showErrorService.observeAsState(false)
    val isShowingSkeleton by suggestionsViewModel.showSuggestionsSkeleton.observeAsState(false)
    val state by suggestionsViewModel.suggestionsResultsState.observeAsState()
    // Runs on every recomposition, so the callback receives whatever business type the view model
    // holds at that moment, and an empty string before one is set.
    updateSuggestionBusinessType?.invoke(suggestionsViewModel.currentBusinessType.value ?: "")
    // Starts from an empty SearchData until the flow first emits, so the input row has a value on
    // the first frame.
    val searchData by searchDataFlow.collectAsState(initial = SearchData())

    // Keyed on Unit, so the pipeline is set up only once for this composition; later changes to
    // section, origin, businessType or vendorId are not passed on.
    LaunchedEffect(Unit) {
        suggestionsViewModel.setupInputFlow(searchDataFlow, section, origin, businessType, vendorId)
    }

    // Pairs with the setup above: the view model's jobs are cancelled when this composable leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose {
            suggestionsViewModel.cancelJobs()
        }
    }

    when {
        // Checked first, so an error hides both the skeleton and any results.
        showError -> {
            SearchErrorPage()
        }
        isShowingSkeleton -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                SuggestionsSkeleton()
                SearchInput(searchInput = searchData.searchInput) {
                    onSearchCurrentInput(suggestionsViewModel.currentBusinessType.value ?: "")
                }
            }
        }
        else -> {
            // Draws nothing until the view model has posted a suggestions state.
            state?.let { suggestionState ->
                Surface {
                    SuggestionsContent(suggestionState, { onSearchCurrentInput(suggestionsViewModel.currentBusinessType.value ?: "") }, searchData.searchInput)
                }
            }
        }
    }
}
