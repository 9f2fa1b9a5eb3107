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
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import chips.ChipUiModel
import com.renretix.fenix.foundations.themes.getFenixSizingTheme
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackBarContainer
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackbarDataRepository
import com.renretix.fenix.states.chipcarousels.fenixChipState
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem
import com.renretix.food_discovery.R
import com.renretix.food_discovery.businesslogic.viewmodels.QCProductSearchViewModel
import com.renretix.food_discovery.view.compose.presearch.PreSearchScreen
import com.renretix.food_discovery.view.compose.searchresults.SearchResultsScreen
import com.renretix.food_discovery.view.compose.suggestion.SearchSuggestionsScreen
import com.renretix.food_discovery.view.uimodels.SearchDataUiModel
import com.renretix.food_discovery.view.uimodels.SearchFilter
import com.renretix.food_discovery.view.uimodels.rememberDismissKeyboardScrollConnection
import kotlinx.coroutines.flow.StateFlow
import modifiers.snackbarContentModifier
import org.koin.androidx.compose.koinViewModel
import screenstate.LocalScreenStateHolder

@Composable
internal fun QCSearchScreen(
    searchQuery: String?,
    storeName: String?,
    businessType: String,
    origin: String,
    searchData: SearchDataUiModel,
    model: QCProductSearchViewModel = koinViewModel(),
    focusRequester: FocusRequester,
    uiCta: SearchFilter,
    snackbarDataRepository: IncentiveSnackbarDataRepository,
    onBack: () -> Unit,
    onManualSearch: (String) -> Unit,
    onInputChanged: (String) -> Unit,
    dismissKeyboard: () -> Unit,
    openCTADeeplink: (String) -> Unit,
) {
    // Collected as state so a new key from the view model recomposes this screen and rebuilds the
    // top bar.
    val searchBarKey by model.getSearchBarKey().collectAsState()
    Column {
        // Remembered across recompositions but outside key(), so it survives a new searchBarKey
        // until the reset inside the key block overwrites it.
        var searchTerm by remember { mutableStateOf(searchData.getQuery()) }
        UpdateUIChips(model.getFilterBottomSheetParams())
        // The top bar is rebuilt whenever the view model emits a new key
        key(searchBarKey) {
            // The search bar text is taken from searchData on every rekey, so a new key resets any
            // local edits in searchTerm to the view model's current query.
            searchTerm = searchData.getQuery()
            val type = FenixTopAppBarItem.StartItem.ButtonIcon.Type.BACK
            val backCallback: () -> Unit = { onBack.invoke() }

            val backItem = FenixTopAppBarItem.StartItem.ButtonIcon(
                type = type,
                onNavigationPressed = backCallback
            )

            val textFieldItem: FenixTopAppBarItem.MidItem.SearchBar = FenixTopAppBarItem.MidItem.SearchBar(
                text = searchData.getQuery(),
                placeholder = stringResource(
                    R.string.qc_search_bar_placeholder,
                    storeName.toString()
                ),
                showStartIcon = true,
                onValueChange = {
                    searchTerm = it
                    onInputChanged.invoke(it)
                },
                onActionPressed = { query ->
                    onManualSearch.invoke(query)
                },
                isError = false,
                onCleanSearch = {
                    model.clearSearch()
                },
                focusRequester = focusRequester
            )
            FenixTopAppBar(
                modifier = Modifier.padding(
                    bottom = getFenixSizingTheme().spacing04
                ),
                startItem = backItem,
                midItem = textFieldItem
            )
        }
        // Tapping empty space or scrolling dismisses the keyboard; indication is null so the tap
        // shows no ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = dismissKeyboard
                )
                .nestedScroll(rememberDismissKeyboardScrollConnection(dismissKeyboard))
        ) {
            // Order matters: an empty query always shows pre-search, even if a result flag is
            // still set; suggestions are the fallback when a query exists but no result is shown.
            when {
                searchData.getQuery().isEmpty() -> {
                    PreSearchScreen(
                        "PRODUCT_QC_PRE_SEARCH",
                        businessType,
                        origin,
                        "PreSearchProductsQCPageLoadedTrace",
                        uiCta,
                        { openCTADeeplink.invoke(it) },
                        searchQuery
                    )
                }

                searchData.isResultBeingShown() -> {
                    SearchResultsScreen(
                        searchData = searchData,
                        vertical = "products_qc",
                        logoutKey = "PRODUCT_QC_RESULTS",
                        businessType = businessType,
                        origin = origin,
                        analyticsKeyForQueryIsZero = "PRODUCT_QC_QUERY_NULL_PAGE",
                        trace = "SearchResultsProductsQCPageLoadedTrace",
                        openCTADeeplink = { openCTADeeplink.invoke(it) },
                        uiCta = uiCta,
                        logoutKeyForTopFiltersIsZero = "PRODUCT_QC_FILTERS_NULL_PAGE",
                        query = searchQuery
                    )
                }

                else -> {
                    SearchSuggestionsScreen(
                        searchSuggestions = model.getSearchData(),
                        onClickSuggestion = { query -> onManualSearch.invoke(query) },
                        logoutKey = "PRODUCT_QC_SUGGESTIONS",
                        origin = origin,
                        businessType = businessType,
                        query = searchQuery
                    )
                }
            }

            // Drawn after the content inside the Box so the snackbar stacks above whichever screen
            // is shown, anchored bottom-centre.
            IncentiveSnackBarContainer(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = getFenixSizingTheme().size21),
                Modifier.snackbarContentModifier(),
                snackbarDataRepository
            )
        }
    }
}

@Composable
fun UpdateUIChips(chips: StateFlow<List<ChipUiModel>?>) {
    val chipsState = chips.collectAsState()
    val screenStateHolder = LocalScreenStateHolder.current
    // Keyed on the emitted list, so the effect restarts only when the chip list changes. A null
    // emission is skipped and leaves the previously published chips in place.
    LaunchedEffect(chipsState.value) {
        chipsState.value?.run {
            val mappedChips = map { chip ->
                fenixChipState(chip.name, chip.id) {
                    isEnabled(true)
                    // A chip shows as selected when any item in its section is selected; an empty
                    // section yields unselected.
                    isSelected(chip.section.any { item -> item.isSelected })
                }
            }
            // Publishes under the "chips" key of the screen state holder, so readers must use the
            // same key string.
            screenStateHolder.setValue(mappedChips, "chips")
        }
    }
}
