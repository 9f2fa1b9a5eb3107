/*
 * Drives a search results screen: it runs a search fetch, loads a null page when the response has
 * no results, and publishes results, error and filter-sheet state through LiveData, with deeplinks
 * sent on a SharedFlow. fetchResults is the central path: onSearchResult and carousel filter
 * events both feed it, and they share the header, carouselFilter, actionOrigin and searchInput
 * fields between calls. Each new fetch cancels the previous job, so only the latest search can
 * publish results. Failures go to handleError, which clears the results and raises the error flag
 * on the main dispatcher. Filter sheet results are sent back out as events through
 * interactionTrigger.
 */
package com.renretix.food_discovery.businesslogic.viewmodels.v1

import com.renretix.alchemist_one.engine.ui.ComposableChild
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import c31.SearchRequest
import c31.SearchResultsState
import c31.SearchScreenState
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.food_discovery.businesslogic.entities.ChipFilterOption
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetResult
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.businesslogic.entities.FullFiltersResult
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.businesslogic.usecases.FetchNullPageFromAlchemist
import com.renretix.food_discovery.businesslogic.usecases.FetchSearchResultsFromAlchemist
import com.renretix.food_discovery.businesslogic.usecases.JokerAcceptAndTrack
import com.renretix.performance.TraceHandler
import g50.DeeplinkEvent
import com.renretix.servicecore.internal.extensions.getString
import jh.getValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o31.ListUtils
import o31.ReportFactory
import o31.ReportUtils
import com.renretix.logger.businesslogic.report.ReportHandler

internal class SearchResultsViewModel(
    private val fetchSearchResults: FetchSearchResultsFromAlchemist,
    private val fetchNullPage: FetchNullPageFromAlchemist,
    private val traceHandler: TraceHandler,
    private var interactionTrigger: InteractionTrigger,
    private val jokerAcceptAndTrack: JokerAcceptAndTrack,
    private val reportHandler: ReportHandler,
    interactionRegister: InteractionRegister,
    private val dispatcher: DispatcherType,
    private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private var header: List<ComposableChild>? = null

    /**
     * Starts false, is reset to false at the start of every fetch, and only handleError sets it to
     * true.
     */
    private val _showErrorService = MutableLiveData(false)
    val showErrorService: LiveData<Boolean> = _showErrorService

    private val _showSearchResultsSkeleton = MutableLiveData(false)
    val showSearchResultsSkeleton: LiveData<Boolean> = _showSearchResultsSkeleton

    /**
     * Holds header, results and null page together; fetch code writes it with postValue off the
     * main thread or with value on it, and clearResults resets it to null.
     */
    private val _searchResultsState = MutableLiveData<SearchResultsState>()
    val searchResultsState: LiveData<SearchResultsState> = _searchResultsState

    private val _openQuickFilter = MutableLiveData<FilterBottomSheetParams>()
    val openQuickFilter: LiveData<FilterBottomSheetParams> = _openQuickFilter

    private val _openFullFilter = MutableLiveData<FullFiltersParams>()
    val openFullFilter: LiveData<FullFiltersParams> = _openFullFilter

    /**
     * Has no replay and no buffer, so a deeplink emitted while nothing collects is dropped, and
     * emit waits until every active collector has received it.
     */
    private val _navigation = MutableSharedFlow<String>()
    val navigation: SharedFlow<String> = _navigation.asSharedFlow()

    /**
     * The last carousel chips chosen; onSearchResult passes them again so a new query keeps the
     * active filters.
     */
    private var carouselFilter: List<ChipFilterOption> = emptyList()

    /**
     * The running fetch, kept so the next fetchResults call can cancel it.
     */
    private var fetchJob: Job? = null

    private val _searchScreenState = MutableLiveData<SearchScreenState?>()
    val searchScreenState: LiveData<SearchScreenState?> = _searchScreenState
    /**
     * Stays "search_manual" until onSearchResult overwrites it; carousel refreshes and the
     * null-page request read this field, not the fetchResults argument.
     */
    private var actionOrigin: String = "search_manual"

    /**
     * The last query from onSearchResult; a carousel refresh falls back to an empty query if no
     * search has run yet.
     */
    private val searchInput = MutableLiveData<String>()

    fun clearResults() {
        _searchResultsState.value = null
        _searchScreenState.value = null
    }

    /**
     * Registers handlers by event name; other components reach this view model only through these
     * names.
     */
    init {
        interactionRegister.register(
            "openQuickFilter" to ::onOpenQuickFilterEvent,
            "resultCarouseFilter" to ::onCarouselFilterResultEvent,
            "openFullFilter" to ::onOpenFullFilterEvent,
            "jokerAcceptAndNavigate" to ::onJokerAcceptAndNavigate,
        )
    }

    fun fetchResults(
        query: String,
        actionOrigin: String,
        fromFilters: Boolean,
        carouselFilter: List<ChipFilterOption>,
    ) {
        // The trace is stopped with false once the main-dispatcher block finishes, or with true by
        // handleError.
        traceHandler.start("SearchResultsPageLoadedTrace")
        // Cancels the older fetch so its late response cannot overwrite newer results.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                _showErrorService.postValue(false)

                // The current header is only kept while refreshing from filters
                val header = if (header != null && fromFilters) header else null
                // Publishes only the header, or null, so the old results and null page disappear
                // while the new request loads.
                _searchResultsState.postValue(SearchResultsState(header))

                val response = fetchSearchResults(
                    SearchRequest(query, actionOrigin, ListUtils.toArrayList(carouselFilter)),
                )

                // Switches to the main dispatcher so the results branch can set LiveData
                // synchronously.
                withContext(mainDispatcher) {
                    if (response.results == null) {
                        // No results: load the null page instead
                        launch {
                            try {
                                // A filter refresh with no hits uses "searchx_filters_null_page",
                                // while a typed query with no hits uses "searchx_query_null_page".
                                val placement = if (fromFilters) "searchx_filters_null_page" else "searchx_query_null_page"
                                val nullPage = fetchNullPage(
                                    query,
                                    this@SearchResultsViewModel.actionOrigin,
                                    "vertical",
                                    placement,
                                    "RESTAURANT",
                                    null,
                                )
                                _searchResultsState.postValue(
                                    if (fromFilters) {
                                        SearchResultsState(
                                            this@SearchResultsViewModel.header,
                                            null,
                                            nullPage.results,
                                        )
                                    } else {
                                        SearchResultsState(
                                            null,
                                            null,
                                            nullPage.results,
                                        )
                                    }
                                )
                            } catch (e: CancellationException) {
                                // Rethrown so that a cancellation caused by a newer fetch is not
                                // reported or shown as an error.
                                throw e
                            } catch (_: FoodDiscoveryException) {
                                // FoodDiscoveryException shows the error state without a report;
                                // any other throwable is reported under "getFoodNullPage" first.
                                handleError()
                            } catch (e: Throwable) {
                                ReportFactory.report("getFoodNullPage", e, reportHandler)
                                handleError()
                            }
                        }
                    } else {
                        // Saved so a later filter refresh can keep this header while it loads.
                        this@SearchResultsViewModel.header = response.header
                        _searchResultsState.value = SearchResultsState(
                            header = this@SearchResultsViewModel.header,
                            results = response.results,
                            nullPage = null,
                        )
                    }

                    traceHandler.stop("SearchResultsPageLoadedTrace", false)
                }
            } catch (e: CancellationException) {
                // As in the null-page child, cancellation passes through; other failures go to
                // handleError, and unexpected ones are reported under "fetchResults".
                throw e
            } catch (_: FoodDiscoveryException) {
                handleError()
            } catch (e: Throwable) {
                ReportFactory.report("fetchResults", e, reportHandler)
                handleError()
            }
        }
    }

    private fun handleError() {
        // Runs on the main dispatcher, so the fetch coroutine and the null-page child can both
        // call it.
        viewModelScope.launch(mainDispatcher) {
            ReportUtils.flushReports()
            _searchResultsState.value = SearchResultsState(null, null, null)
            _showErrorService.value = true
            traceHandler.stop("SearchResultsPageLoadedTrace", true)
        }
    }

    internal fun onCarouselFilterResultEvent(properties: DeeplinkEvent?) {
        // The cast checks only that the value is a MutableList, not its element types; a missing
        // event or value returns without fetching.
        val carouselFilter = properties?.value?.get("carouselFilter") as? MutableList<ChipFilterOption>
            ?: return

        this.carouselFilter = carouselFilter
        // Passes fromFilters as true, so the current header stays on screen during the refresh.
        fetchResults(searchInput.value.orEmpty(), actionOrigin, true, carouselFilter)
    }

    fun onJokerAcceptAndNavigate(properties: DeeplinkEvent?) {
        // Runs on the injected dispatcher. Both targetUrl and acceptOfferUrl must be present;
        // acceptOfferUrl is only checked here, and the whole event goes to acceptAndTrack.
        CoroutineLauncher.launch(this, dispatcher = dispatcher) {
            val deeplink = properties?.let { getString("targetUrl", it) }
            val acceptUrl = properties?.let { getString("acceptOfferUrl", it) }

            if (deeplink != null && acceptUrl != null && properties != null) {
                jokerAcceptAndTrack.acceptAndTrack(properties)
                // Emitted only after acceptAndTrack returns, so the tracking call finishes before
                // navigation.
                _navigation.emit(deeplink)
            }
        }
    }

    internal fun onOpenFullFilterEvent(properties: DeeplinkEvent?) {
        // A missing event, or a value that is not FullFiltersParams, returns without opening the
        // sheet.
        val fullFiltersParams = properties?.let { getValue("fullFiltersParams", it) } as? FullFiltersParams ?: return
        // Sets the value directly, so this must run on the main thread. The query is null if no
        // search has run yet.
        _openFullFilter.value = fullFiltersParams.copy(origin = FULL_FILTERS_ORIGIN, query = searchInput.value)
    }

    internal fun onOpenQuickFilterEvent(properties: DeeplinkEvent?) {
        val bottomSheetFilterParams =
            properties?.let { getValue("filterBottomSheetParams", it) } as? FilterBottomSheetParams
                ?: return
        // Uses postValue, so unlike the full-filter handler this can be called from any thread.
        _openQuickFilter.postValue(bottomSheetFilterParams)
    }

    fun onSearchResult(query: String, actionOrigin: String, invoke: Boolean) {
        // When invoke is false, nothing happens.
        if (invoke) {
            _searchScreenState.value = SearchScreenState.Loading
            viewModelScope.launch {
                // Origin and query are stored before the fetch so that later carousel refreshes
                // and null-page requests reuse them.
                this@SearchResultsViewModel.actionOrigin = actionOrigin
                searchInput.value = query
                fetchResults(
                    query = query,
                    actionOrigin = this@SearchResultsViewModel.actionOrigin,
                    fromFilters = false,
                    carouselFilter = carouselFilter,
                )
            }
        }
    }

    fun onCleanQuickFilter() {
        // Sends the event with no payload so other components can reset the quick filter.
        interactionTrigger.trigger("cleanQuickFilter", null)
    }

    fun sendFullFilterResult(fullFiltersResult: FullFiltersResult) {
        // The result is wrapped in a map under "fullFiltersResult" for whatever handles
        // "resultFullFilter".
        interactionTrigger.trigger("resultFullFilter", mapOf("fullFiltersResult" to fullFiltersResult))
    }

    fun sendQuickFilterResult(filterBottomSheetResult: FilterBottomSheetResult) {
        // The result is wrapped in a map under "filterBottomSheetResult" for whatever handles
        // "resultQuickFilter".
        interactionTrigger.trigger(
            "resultQuickFilter",
            mapOf("filterBottomSheetResult" to filterBottomSheetResult),
        )
    }

    private companion object {
        /**
         * Overrides the origin in every FullFiltersParams that onOpenFullFilterEvent publishes.
         */
        private const val FULL_FILTERS_ORIGIN = "SEARCH_X"
    }
}
