/*
 * Builds the Compose content for the pre-search, search-results and suggestions screens. Each one
 * reads a state object whose lists of ComposableChild are drawn by the engine's UI function,
 * mostly through RenderViews. A null list picks what shows instead, such as skeleton placeholders.
 * The suggestions screen always ends with a search row that sends the typed input to both view
 * models.
 */
package com.renretix.food_discovery.view.compose.v1

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.renretix.alchemist_one.engine.ui.ComposableChild

import states.PreSearchResultsState
import states.SearchResultsState
import states.SuggestionsState

import fooddiscovery.R

import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.businesscomponents.FenixPreSearchItem
import com.renretix.food_discovery.businesslogic.viewmodels.v1.SearchResultsViewModel
import com.renretix.food_discovery.businesslogic.viewmodels.v1.SuggestionsViewModel
import com.renretix.food_discovery.view.compose.skeletons.QuickFiltersRowSkeleton
import com.renretix.food_discovery.view.compose.skeletons.SearchResultsSkeleton

import resources.formattedString

/**
 * Passed as highlightKey to every FenixPreSearchItem built by SuggestionLastItem.
 */
private const val SUB_TEXT_HIGHLIGHTED = "SUB_TEXT_HIGHLIGHTED"

@Composable
fun PreSearchResultsContent(state: PreSearchResultsState){
    LazyColumn(
        modifier = Modifier.fillMaxSize()

    ) {
        // All filters are drawn inside one lazy item, so they load as a block rather than one by
        // one.
        state.filters?.let { filters ->
            item {
               RenderViews(components = filters)
            }
        }
        // Each result becomes its own lazy item, keyed by its id.
        state.results?.let{
            childrenItems(results = it)
        }
    }
}

@Composable
fun RenderViews(components: List<ComposableChild>?){
    // A null list draws nothing, and so does an empty one.
    components?.let { compList->
        compList.forEach {
            UI(component = it)
        }
    }
}

@Composable
fun SearchResultsContent(state: SearchResultsState){
    Column (
        modifier = Modifier.fillMaxWidth()
    ) {
        val filters = state.filters
        filters?.let{ filtersList->
            RenderViews(components = filtersList)
        } ?: run {
            // Skeletons only stand in while no bottom components are available either
            if(state.bottomComponents == null) {
                QuickFiltersRowSkeleton()
            }
        }
        // The results list is a LazyColumn nested in a Column, and each row gets a test tag made
        // from its id.
        state.results?.let { results->
            LazyColumn(){
                items(results.size){index->
                    UI(component = results[index], modifier = Modifier.testTag(results[index].id))
                }
            }
        }?: run {
            // If results are null but bottomComponents is set, nothing fills the results area.
            if(state.bottomComponents == null) {
                SearchResultsSkeleton(Modifier.fillMaxWidth())
            }
        }
        // Bottom components are drawn after the results or their skeleton.
        state.bottomComponents?.let {
            RenderViews(components = it)
        }
    }
}

fun LazyListScope.childrenItems(results: List<ComposableChild>){
    // Ids are used as lazy keys, so results must not share an id.
    items(results.size, key = { results[it].id }){index->
        UI(component = results[index])
    }
}
@Composable
fun SuggestionLastItem(suggestionsViewModel: SuggestionsViewModel, searchResultsViewModel: SearchResultsViewModel){
    // The value stays an empty string until the input flow emits.
    val searchInput = suggestionsViewModel.searchInput.collectAsState(initial = "")
    val title = formattedString(R.string.fd_suggestions_search_item_text, searchInput.value)
    // Only the action button does anything here, and onClick is empty. The button records the raw
    // input with a null query, shows the keyboard again, and starts a search with source
    // "search_manual".
    FenixPreSearchItem(
        title = title,
        persistence = "default",
        backgroundImageUrl = null,
        onActionButtonClick = {
            suggestionsViewModel.addQuerySearched(query = null, input = searchInput.value, true)
            suggestionsViewModel.showKeyboard()
            searchResultsViewModel.onSearchResult(
                query = searchInput.value,
                fromSource = "search_manual",
                screenSearchResults = true
            )
        },
        onClick = {},
        searchInput = searchInput.value,
        highlightKey = SUB_TEXT_HIGHLIGHTED
    )
}
@Composable
fun SuggestionsContent(
    state: SuggestionsState,
    suggestionsViewModel: SuggestionsViewModel,
    searchResultsViewModel: SearchResultsViewModel
) {
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        state.header?.let{comps->
            RenderViews(components = comps)
        }
        state.suggestions?.let { suggestions->
            RenderViews(components = suggestions)
            // The divider shows only when the first suggestion has children, and null children
            // count as none.
            if(suggestions.isNotEmpty()){
                if(suggestions[0].children?.isNotEmpty() == true){
                    FenixDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }
        // Drawn on every pass, even when suggestions or header are null.
        SuggestionLastItem(suggestionsViewModel, searchResultsViewModel)
    }
}
