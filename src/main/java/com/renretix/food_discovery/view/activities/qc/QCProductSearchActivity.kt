/*
 * Runs a Compose product search screen for one vendor, taking the vendor id from the intent's
 * "vendorId" extra and passing it, possibly null, to every search component. onCreate attaches the
 * impression tracker, registers navigation and six named interaction handlers, and wires the view
 * model's filter LiveData to two activity-result launchers before it sets the content. The screen
 * shows one of three panes, picked from the view model's searchData. Typing, taps and interaction
 * cookies are all turned into calls on QCProductSearchViewModel, which holds the query, filter and
 * keyboard state that the screen reads back.
 */
package com.renretix.food_discovery.view.activities.qc

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import businesstype.mapToBusinessType
import com.renretix.R
import com.renretix.alchemist_one.engine.ui.ComponentDictionary
import com.renretix.alchemist_one.engine.ui.LocalComponentDictionary
import com.renretix.alchemist_one.interactions.compose.LocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.LocalStateHolder
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.food_discovery.businesslogic.entities.BusinessType
import com.renretix.food_discovery.businesslogic.viewmodels.qc.QCProductSearchViewModel
import com.renretix.food_discovery.view.alchemistone.NavigateInteractionResolver
import com.renretix.food_discovery.view.alchemistone.registerNavigateInteraction
import com.renretix.food_discovery.view.compose.SearchBarV2
import com.renretix.food_discovery.view.compose.presearch.PreSearchV2
import com.renretix.food_discovery.view.compose.searchresults.SearchResultsV2
import com.renretix.food_discovery.view.compose.suggestion.SearchSuggestionsV2
import com.renretix.food_discovery.view.extensions.CollectEffect
import com.renretix.food_discovery.view.extensions.ObserveEffect
import com.renretix.food_discovery.view.uimodels.SearchKeyboardActionV2
import com.renretix.impressions.ImpressionTracker
import com.renretix.impressions.LocalImpressionTracker
import cookie.getAny
import com.renretix.servicecore.internal.extensions.getBoolean
import com.renretix.servicecore.internal.extensions.getString
import cookie.getUpdateIntention
import filters.FilterBottomSheetResultContract
import filters.FullFiltersResultContract
import fullfilters.FullFiltersResultCallback
import javax.inject.Inject
import kotlinx.coroutines.job
import quickfilters.QuickFiltersResultCallback
import scroll.rememberNestedScrollConnection
import state.StateHolder

internal class QCProductSearchActivity : QCProductSearchBaseActivity() {
    /**
     * Injected fields are lateinit, so onCreate must not touch them before injection has run;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var interactionRegister: InteractionRegister
    @Inject
    lateinit var interactionTrigger: InteractionTrigger
    @Inject
    lateinit var stateHolder: StateHolder
    @Inject
    lateinit var navigateInteractionResolverFactory: NavigateInteractionResolver.Factory

    /**
     * Lazy, so the factory is read only on first use in onCreate, after injection, and the
     * resolver gets this activity as its context.
     */
    private val navigateInteractionResolver by lazy { navigateInteractionResolverFactory.create(context = this) }

    /**
     * Built with the activity but only attached in onCreate and detached in onDestroy, so it
     * tracks impressions only while the activity is alive.
     */
    private val impressionTracker = ImpressionTracker(0)
    private val qcProductSearchViewModel: QCProductSearchViewModel by viewModels()
    /**
     * Both launchers are registered as field initializers, during construction, which meets the
     * Activity Result API rule that registration happens before the activity reaches STARTED.
     */
    private val fullFiltersLauncher =
        registerForActivityResult(FullFiltersResultContract(), FullFiltersResultCallback(this, 5))
    private val quickFiltersLauncher =
        registerForActivityResult(FilterBottomSheetResultContract(), QuickFiltersResultCallback(this, 5))

    @Inject
    lateinit var componentDictionary: ComponentDictionary

    @Composable
    private fun QCProductSearchScreen(vendorId: String?) {
        Surface(modifier = Modifier.fillMaxSize()) {
            // Recomposes whenever searchData emits; the query and showResults flags read below
            // come from this snapshot.
            val searchData by qcProductSearchViewModel.searchData.collectAsState()
            // LiveData observed as state is null until the first value arrives, so
            // SearchKeyboardActionV2 must accept a null action.
            val keyboardAction by qcProductSearchViewModel.keyboardAction.observeAsState()
            // remember keeps one FocusRequester across recompositions, so the search bar and the
            // keyboard action handler always share the same focus target.
            val focusSearchKeyboard = remember { FocusRequester() }

            // Applies the current keyboard action to the shared focus requester; the trailing
            // lambda calls resetKeyboardAction, clearing the action held by the view model.
            SearchKeyboardActionV2(
                action = keyboardAction,
                focusRequester = focusSearchKeyboard,
            ) {
                resetKeyboardAction()
            }

            // Hides the keyboard once the screen leaves the composition.
            LaunchedEffect(Unit) {
                coroutineContext.job.invokeOnCompletion {
                    hideKeyboard()
                }
            }

            FenixTheme {
                // Every component below reads the injected dictionary, trigger, tracker and state
                // holder through these locals, so all of the content must stay inside this
                // provider.
                CompositionLocalProvider(
                    LocalComponentDictionary provides componentDictionary,
                    LocalInteractionTrigger provides interactionTrigger,
                    LocalImpressionTracker provides impressionTracker,
                    LocalStateHolder provides stateHolder,
                ) {
                    CollectEffect(qcProductSearchViewModel.searchState)
                    ObserveEffect(qcProductSearchViewModel.filterState)

                    Column(modifier = Modifier) {
                        // The text is passed as a lambda that reads searchData.query, and each
                        // callback is bound to a method of this activity that forwards to the view
                        // model.
                        SearchBarV2(
                            modifier = Modifier,
                            text = { searchData.query },
                            placeholder = stringResource(R.string.qc_search_bar_placeholder),
                            focusRequester = focusSearchKeyboard,
                            onValueChange = ::onInputChanged,
                            onBack = ::onBack,
                            onEnterKeyPressed = ::onManualSearch,
                            onFocusChanged = ::onFocusSearch,
                            onClearTextPressed = ::dismissKeyboard,
                        )

                        // Tapping the empty area, with no ripple, or scrolling nested content both
                        // dismiss the keyboard.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = ::dismissKeyboard,
                                )
                                .nestedScroll(rememberNestedScrollConnection(::dismissKeyboard)),
                        ) {
                            // Picks one pane from two flags: an empty query shows pre-search; a
                            // non-empty query with showResults false shows suggestions; otherwise
                            // it shows results. For example, "" gives PreSearchV2, "milk" while
                            // typing gives suggestions, and "milk" after a search that sets
                            // showResults gives SearchResultsV2.
                            if (searchData.query.isEmpty()) {
                                PreSearchV2(
                                    preSearchComponentId = "PRODUCT_QC_PRE_SEARCH",
                                    salesModel = "GROCERIES",
                                    subverticalId = "products_qc",
                                    trackId = "PreSearchProductsQCPageLoadedTrace",
                                    vendorId = vendorId,
                                )
                            } else {
                                if (!searchData.showResults) {
                                    // Suggestions get the searchData flow itself, while results
                                    // below get the current snapshot.
                                    SearchSuggestionsV2(
                                        searchData = qcProductSearchViewModel.searchData,
                                        // Searches with the current query text.
                                        onItemSelected = { onManualSearch(searchData.query) },
                                        suggestionsComponentId = "PRODUCT_QC_SUGGESTIONS",
                                        componentSubVertical = "products_qc",
                                        searchType = "",
                                        vendorId = vendorId,
                                    )
                                } else {
                                    SearchResultsV2(
                                        searchData = searchData,
                                        subverticalId = "products_qc",
                                        fullFiltersComponentId = "PRODUCT_QC_RESULTS",
                                        salesModel = "GROCERIES",
                                        searchType = "in_shop",
                                        queryNullTrackId = "PRODUCT_QC_QUERY_NULL_PAGE",
                                        trackId = "SearchResultsProductsQCPageLoadedTrace",
                                        filtersNullTrackId = "PRODUCT_QC_FILTERS_NULL_PAGE",
                                        vendorId = vendorId,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no extras or no "vendorId" entry, and that null is passed down to
        // each pane.
        val vendorId = intent.extras?.getString("vendorId")

        // Attached before setContent, so the tracker is ready when the first components render.
        impressionTracker.attach(context = this)
        registerNavigateInteraction(interactionRegister, navigateInteractionResolver)

        // Each value the view model emits launches the quick filter bottom sheet once with that
        // value; the observer is bound to this activity's lifecycle.
        qcProductSearchViewModel.openQuickFilter.observe(this) {
            quickFiltersLauncher.launch(it)
        }

        qcProductSearchViewModel.openFullFilter.observe(this) {
            fullFiltersLauncher.launch(it)
        }

        // Maps each interaction name to a handler; cookie?.value passes the cookie's map, or null
        // when there is no cookie, so every handler must accept null.
        interactionRegister.register(
            "querySearched" to { cookie -> onQuerySearched(cookie?.value) },
            "queryDelete" to { cookie -> onQueryDelete(cookie?.value) },
            "openQuickFilter" to { cookie -> onOpenQuickFilterEvent(cookie?.value) },
            "resultCarouseFilter" to { cookie -> onCarouselFilterResultEvent(cookie?.value) },
            "filtersUpdated" to { cookie -> onUpdateFiltersFromSelectedChip(cookie?.value) },
            "tappedSelectiveFilter" to { cookie -> onOpenFilterBottomSheet(cookie?.value) },
        )

        // Content is set last, so the handlers and launchers are already registered when the first
        // composition triggers interactions.
        setContent {
            QCProductSearchScreen(vendorId)
        }
    }

    /**
     * Detaches the tracker before the base class tears the activity down.
     */
    override fun onDestroy() {
        impressionTracker.detach()
        super.onDestroy()
    }

    /**
     * Missing cookie entries fall back to defaults: query "", save false, origin "search_manual",
     * updateIntention true and a null business type. For example, {"query":"milk"} leads to
     * addQuerySearched(null, "milk", false) and then updateQueryIntention("milk", "search_manual",
     * true, mapped null).
     */
    private fun onQuerySearched(cookie: Map<String, Any>?) {
        val query = cookie?.getString(QUERY_KEY).orEmpty()
        val shouldSave = cookie?.getBoolean(SAVE_KEY) ?: false

        val searchActionOrigin = cookie?.getString(ACTION_ORIGIN_KEY) ?: "search_manual"

        val shouldUpdateIntention = cookie?.getUpdateIntention() ?: true
        val businessType = cookie?.getString(BUSINESS_TYPE)
        val data: Any? = cookie?.get(DATA_KEY)

        // The search is recorded first and the intention is updated second, using the same query.
        qcProductSearchViewModel.addQuerySearched(data, query, shouldSave)
        qcProductSearchViewModel.updateQueryIntention(
            query = query,
            actionOrigin = searchActionOrigin,
            updateIntention = shouldUpdateIntention,
            businessType = businessType.mapToBusinessType(),
        )
        showKeyboard()
    }

    /**
     * Reads the data entry with getAny, whereas onQuerySearched uses a plain map get; both pass it
     * on to the view model unchanged.
     */
    private fun onQueryDelete(cookie: Map<String, Any>?) {
        val query = cookie?.getString(QUERY_KEY).orEmpty()
        val data = cookie?.getAny(DATA_KEY)

        qcProductSearchViewModel.deleteQuerySearched(data, query)
        showKeyboard()
    }

    private fun onOpenQuickFilterEvent(quickFiltersParams: Map<String, Any>?) {
        qcProductSearchViewModel.showQuickFilter(quickFiltersParams)
    }

    private fun onCarouselFilterResultEvent(filterBottomSheetParams: Map<String, Any>?) {
        qcProductSearchViewModel.updateCarouselFilter(filterBottomSheetParams)
    }

    /**
     * The "filtersUpdated" interaction restores filters from the chip's params, while
     * "tappedSelectiveFilter" below calls updateFilters.
     */
    private fun onUpdateFiltersFromSelectedChip(filterBottomSheetParams: Map<String, Any>?) {
        qcProductSearchViewModel.restoreFilters(filterBottomSheetParams)
    }

    private fun onOpenFilterBottomSheet(filterBottomSheetParams: Map<String, Any>?) {
        qcProductSearchViewModel.updateFilters(filterBottomSheetParams)
    }

    /**
     * Posts to the UI thread, so the back dispatch runs on the main thread even when the trigger
     * fires elsewhere; registered back callbacks run before the default finish.
     */
    private fun onBack() {
        runOnUiThread { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Focusing the search bar clears any carousel filter in the view model.
     */
    private fun onFocusSearch() {
        qcProductSearchViewModel.clearCarouselFilter()
    }

    /**
     * The search state is reset before the new text is passed on, so each keystroke begins from a
     * reset state.
     */
    private fun onInputChanged(query: String) {
        qcProductSearchViewModel.resetSearchState()
        qcProductSearchViewModel.onQueryChanged(query)
    }

    /**
     * Unlike onQuerySearched, a manual search always saves the query, sends no data, uses origin
     * "search_manual" and BusinessType.NONE. For example, pressing enter on "rice" leads to
     * addQuerySearched(null, "rice", true).
     */
    private fun onManualSearch(query: String) {
        qcProductSearchViewModel.addQuerySearched(data = null, query = query, saveSearchQuery = true)
        qcProductSearchViewModel.updateQueryIntention(
            query = query,
            actionOrigin = "search_manual",
            updateIntention = true,
            businessType = BusinessType.NONE,
        )

        showKeyboard()
    }

    /**
     * Used for taps, scrolls and the clear button; it makes the same view model call as
     * hideKeyboard, which runs when the screen leaves the composition.
     */
    private fun dismissKeyboard() {
        qcProductSearchViewModel.hideKeyboard()
    }

    private fun resetKeyboardAction() {
        qcProductSearchViewModel.resetKeyboardAction()
    }

    private fun showKeyboard() {
        qcProductSearchViewModel.showKeyboard()
    }

    private fun hideKeyboard() {
        qcProductSearchViewModel.hideKeyboard()
    }

    /**
     * Cookie map keys read by the interaction handlers above.
     */
    companion object {
        private const val SEARCH_KEY = "search"
        private const val QUERY_KEY = "query"
        private const val SAVE_KEY = "save"
        private const val ACTION_ORIGIN_KEY = "actionOrigin"
        private const val DATA_KEY = "data"
        private const val BUSINESS_TYPE = "businessType"
    }
}
