/*
 * Renders the quick-commerce product search screen: a top bar with a back button and a search
 * field sits above a content area that shows pre-search, results or suggestions, chosen from the
 * current query and whether it has results. The view model supplies three flows: a key that forces
 * the top bar to rebuild, chip lists that are mapped and pushed into the shared screen state, and
 * the data read by the suggestions list. Typed text leaves through onInputChanged and submitted
 * searches through onManualSearch, while taps and scrolls on the content area call
 * dismissKeyboard. An incentive snackbar is drawn over the content at the bottom.
 */
package com.renretix.food_discovery.view.compose.quickcommerce

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import chips.ChipUiModel
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackBarContainer
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackbarDataRepository
import com.renretix.fenix.states.chipcarousels.fenixChipState
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem
import com.renretix.food_discovery.R
import com.renretix.food_discovery.businesslogic.viewmodels.QCProductSearchViewModel
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.food_discovery.view.compose.presearch.PreSearch
import com.renretix.food_discovery.view.compose.searchresults.SearchResults
import com.renretix.food_discovery.view.compose.suggestion.SearchSuggestions
import com.renretix.food_discovery.view.uimodels.CTAUiModel
import com.renretix.food_discovery.view.uimodels.SearchDataUiModel
import com.renretix.food_discovery.view.uimodels.SearchFilter
import com.renretix.food_discovery.view.uimodels.getToggleKeyboardNestedScrollConnection
import kotlinx.coroutines.flow.StateFlow
import modifiers.snackbarContentModifier
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The searchQuery parameter is handed to each child screen as its vendorId, and uiCta is converted
 * by toCTAUiModel before it reaches the pre-search and results lists.
 */
@Composable
internal fun QCSearchScreen(
    searchQuery: String?,
    storeName: String?,
    businessType: String,
    origin: String,
    searchData: SearchDataUiModel,
    model: QCProductSearchViewModel = viewModel(),
    focusRequester: FocusRequester,
    uiCta: SearchFilter,
    snackbarDataRepository: IncentiveSnackbarDataRepository,
    onBack: () -> Unit,
    onManualSearch: (String) -> Unit,
    onInputChanged: (String) -> Unit,
    dismissKeyboard: () -> Unit,
    openCTADeeplink: (String) -> Unit,
) {
    // Collected as state so that each new value emitted by the view model recomposes this screen
    // and changes the key used below.
    val searchBarKey by model.productSearchTermUpdated.collectAsState()
    Column {
        // Remembered across recompositions of the Column, so it survives until the key block
        // resets it or the user types.
        var searchTerm by remember { mutableStateOf(searchData.query) }
        // Called on every composition of the Column, but its effect only reruns when the chip list
        // itself changes.
        UpdateUIChips(model.chipsUpdates)
        // The top bar is rebuilt whenever the view model emits a new key
        key(searchBarKey) {
            // Runs each time the keyed block is composed, so a rebuild replaces whatever was typed
            // with the query held in searchData.
            searchTerm = searchData.query
            val type = FenixTopAppBarItem.StartItem.IconButton.Type.BACK
            val backCallback: () -> Unit = { onBack.invoke() }

            val backItem = FenixTopAppBarItem.StartItem.IconButton(
                type = type,
                onClick = backCallback
            )

            // The field starts from searchData.query rather than searchTerm, and a null storeName
            // is formatted into the placeholder as an empty string.
            val textFieldItem = FenixTopAppBarItem.MidItemV2.SearchBar(
                text = searchData.query,
                placeholder = stringResource(
                    R.string.qc_search_bar_placeholder,
                    storeName.orEmpty()
                ),
                onTextChange = {
                    searchTerm = it
                    onInputChanged.invoke(it)
                },
                onSearch = { query ->
                    onManualSearch.invoke(query)
                },
            )
            // Attaching the focusRequester here lets the caller move focus into the top bar from
            // outside this function.
            FenixTopAppBar(
                modifier = Modifier.padding(
                    bottom = fenixSizingTheme.spacing04
                ).focusRequester(focusRequester),
                startItem = backItem,
                midItemV2 = textFieldItem
            )
        }
        // A remembered interaction source with no indication makes taps on empty space dismiss the
        // keyboard without a ripple, and the nested scroll connection calls the same callback when
        // the content scrolls.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = dismissKeyboard
                )
                .nestedScroll(getToggleKeyboardNestedScrollConnection(dismissKeyboard))
        ) {
            // Branch order decides the screen: an empty query always shows pre-search, and a
            // non-empty query shows results only when searchData has them. For example, a query of
            // "mi" with no results yet falls through to suggestions.
            when {
                searchData.query.isEmpty() -> {
                    PreSearch(
                        "PRODUCT_QC_PRE_SEARCH",
                        businessType,
                        origin,
                        "PreSearchProductsQCPageLoadedTrace",
                        uiCta.toCTAUiModel(),
                        vendorId = searchQuery
                    )
                }

                searchData.hasResults() -> {
                    SearchResults(
                        onSearch = searchData,
                        flowOrigin = "products_qc",
                        section = "PRODUCT_QC_RESULTS",
                        businessType = businessType,
                        origin = origin,
                        nullSection = "PRODUCT_QC_QUERY_NULL_PAGE",
                        traceName = "SearchResultsProductsQCPageLoadedTrace",
                        filter = uiCta.toCTAUiModel(),
                        filtersNullSection = "PRODUCT_QC_FILTERS_NULL_PAGE",
                        vendorId = searchQuery
                    )
                }

                else -> {
                    // Suggestions read the view model's searchData flow directly instead of the
                    // searchData parameter passed to this function.
                    SearchSuggestions(
                        searchDataFlow = model.searchData,
                        onSearchCurrentInput = { query -> onManualSearch.invoke(query) },
                        section = "PRODUCT_QC_SUGGESTIONS",
                        origin = origin,
                        businessType = businessType,
                        vendorId = searchQuery
                    )
                }
            }

            // Declared after the content so it is drawn on top of it, pinned to the bottom centre
            // above a size21 gap.
            IncentiveSnackBarContainer(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = fenixSizingTheme.size21),
                Modifier.snackbarContentModifier(),
                snackbarDataRepository
            )
        }
    }
}

/**
 * Turns each chip into an enabled chip state, marked selected when any of its options is selected,
 * and stores the list under "chips" in the local screen state holder.
 */
@Composable
fun UpdateUIChips(chips: StateFlow<List<ChipUiModel>?>) {
    val chipsState = chips.collectAsState()
    val screenStateHolder = getLocalScreenState().current
    // Keyed on the list value, so the effect restarts only when a new list arrives. A null value
    // writes nothing and leaves the last stored chips in place. A chip whose options are
    // [unselected, selected] is mapped as selected.
    LaunchedEffect(chipsState.value) {
        chipsState.value?.run {
            val mappedChips = map { chip ->
                fenixChipState(chip.label, chip.id) {
                    isEnabled(true)
                    isSelected(chip.options.any { item -> item.isSelected })
                }
            }
            screenStateHolder.updateValue(mappedChips, "chips")
        }
    }
}

/** The search's cart call to action as the search's lists show it: the products in the cart, else none. */
private fun SearchFilter.toCTAUiModel(): CTAUiModel =
    (this as? SearchFilter.Product)?.let { CTAUiModel.Products(it.currencySymbol, it.quantity) } ?: CTAUiModel.Default
