/*
 * Drives a search results screen from section requests. onSectionChanged compares each request
 * with the stored query, filter selections and refresh id. A repeat only fires click tracking;
 * otherwise it cancels any running fetch and launches a search whose response becomes a
 * SearchResultsState in searchResultsState. An empty search falls back to getFoodNullPage, and
 * getLazyLoad later splices loaded components in place of a placeholder item. Failures clear the
 * state, raise showErrorService and stop the trace started for the request.
 */
package com.renretix.search_x.domain.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bp.notEmptyList

import bp2.TraceHandler

import com.renretix.search_x.data.exceptions.FoodDiscoveryException
import com.renretix.search_x.domain.usecases.ClickedTrackingUseCase
import com.renretix.search_x.domain.usecases.FetchNullPageUseCase
import com.renretix.search_x.domain.usecases.FetchSearchLazyLoadComponents
import com.renretix.search_x.domain.usecases.FetchSearchResultsUseCase
import com.renretix.search_x.domain.usecases.LoadedTrackingUseCase

import e60.SearchComponent

import hp2.report

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.z_2

import m60.InteractionRegister

import com.renretix.logger.businesslogic.report.ReportHandler

import xo2.NullPageRequest
import xo2.SearchRequest
import xo2.SearchResultsState
import xo2.SectionData
import xo2.TrackingContext
import xo2.TrackingData

import yo2.FilterGroup
import yo2.FilterOption2

/**
 * ViewModel for search results
 *
 * @property fetchNullPage Use case for getting a null page
 * @property fetchSearchResults Use case for getting search results
 * @property traceHandler Trace handler
 * @property reportHandler Report handler
 * @property fetchSearchLazyLoadComponents Use case for getting search laze load components
 * @property interactionRegister Interaction registrar
 * @property mainDispatcher Coroutines dispatcher
 * @property clickedTracking Use case for tracking clicks
 * @property loadedTracking Use case for tracking loads
 */
internal class SearchResultsViewModel(
    private val fetchSearchResults: FetchSearchResultsUseCase,
    private val fetchNullPage: FetchNullPageUseCase,
    private val traceHandler: TraceHandler,
    private val reportHandler: ReportHandler,
    private val fetchSearchLazyLoadComponents: FetchSearchLazyLoadComponents,
    private val interactionRegister: InteractionRegister,
    private val mainDispatcher: z_2,
    private val loadedTracking: LoadedTrackingUseCase,
    private val clickedTracking: ClickedTrackingUseCase,
) : ViewModel() {

    /**
     * Starts false; handleError sets it to true and each new fetch resets it to false before
     * loading.
     */
    private val _showErrorService = MutableLiveData(false)
    val showErrorService: LiveData<Boolean> = _showErrorService

    /**
     * Null after an error; otherwise replaced whole by each loading, search, null-page or
     * lazy-load result.
     */
    private val _searchResultsState = MutableLiveData<SearchResultsState?>()
    val searchResultsState: LiveData<SearchResultsState?> = _searchResultsState

    /**
     * searchedQuery, currentSelectedFilters (one flag per filter group, in order) and
     * selectedFilters (selected options across all groups) are the snapshot of the last fetched
     * request that onSectionChanged uses to detect a repeat.
     */
    private var searchedQuery: String = ""
    private var currentSelectedFilters: List<Boolean> = emptyList()
    private var selectedFilters: MutableList<FilterOption2> = mutableListOf()
    /**
     * Holds only the latest search coroutine, so the running one can be cancelled before a new one
     * starts.
     */
    private var fetchJob: Job? = null
    /**
     * Starts at 0; a request whose refreshId differs from this value is fetched again even when
     * query and filters match.
     */
    private var refreshId: Long = 0
    /**
     * Built from the filters of the last completed search; null before that or when the response
     * had no filters, in which case clicks are tracked with null.
     */
    private var trackingContext: TrackingContext? = null
    /**
     * Set only from a non-empty search response and reused by loading states and null pages that
     * come from filters.
     */
    private var header: List<SearchComponent>? = null

    private fun setHeader(header: List<SearchComponent>?) {
        this.header = header
    }

    /**
     * A null sectionFilters clears the tracking context and skips loaded tracking; otherwise the
     * new context replaces the old one and is reported as loaded.
     */
    private fun updateTracking(
        sectionFilters: List<FilterGroup>?,
        index: Boolean?,
        position: String?
    ) {
        val trackingContext = sectionFilters?.let {
            TrackingContext(
                position = position,
                filters = it,
                index = index
            )
        }
        this.trackingContext = trackingContext
        trackingContext?.let {
            loadedTracking.invoke(it)
        }
    }

    /**
     * Launches its own coroutine on mainDispatcher, so it can be called from any context. It stops
     * the trace with true, where the success path passes false.
     */
    fun handleError(traceName: String) {
        viewModelScope.launch(context = mainDispatcher) {
            _searchResultsState.o(null)
            _showErrorService.o(true)
            traceHandler.stopTrace(traceName, true)
        }
    }

    /**
     * Registers a callback that holds this ViewModel under the "lazyLoad" key.
     */
    fun onLazyLoadAction() {
        interactionRegister.register(LazyLoadCallback(this), LAZY_LOAD)
    }

    fun trackClick(withTracking: Boolean) {
        if (withTracking) clickedTracking.invoke(trackingContext)
    }

    /**
     * Stores the fetched components as nullPageItems. The saved header is added only when
     * fetchHeader is true, which onSectionChanged sets from fromFilters. A FoodDiscoveryException
     * shows the error without reporting; any other throwable is reported first.
     */
    private suspend fun getFoodNullPage(
        nullPageRequest: NullPageRequest,
        trackingData: Map<String, Any>
    ) {
        try {
            val response = with(nullPageRequest) {
                fetchNullPage.invoke(
                    searchQuery,
                    order,
                    storeType,
                    nullPage,
                    filters,
                    url
                )
            }
            val result = if (nullPageRequest.fetchHeader) {
                SearchResultsState(
                    header = header,
                    nullPageItems = response.components,
                    trackingData = trackingData,
                )
            } else {
                SearchResultsState(
                    nullPageItems = response.components,
                    trackingData = trackingData,
                )
            }
            _searchResultsState.m(result)
        } catch (_: FoodDiscoveryException) {
            handleError(nullPageRequest.traceName)
        } catch (t: Throwable) {
            report(t, reportHandler, "getFoodNullPage")
            handleError(nullPageRequest.traceName)
        }
    }

    /**
     * Replaces the item whose id equals replaceId with the loaded components, keeping the rest in
     * order. Null components, no matching id or no current state leave the state as it is. Errors
     * are only reported; no error screen is shown.
     */
    internal fun getLazyLoad(
        path: String,
        body: Map<String, Any>,
        replaceId: String,
    ) {
        viewModelScope.launch {
            try {
                val response = fetchSearchLazyLoadComponents.invoke(
                    path = path,
                    body = body,
                )
                response.components?.let { newComponents ->
                    val currentList = _searchResultsState.e()?.items ?: emptyList()
                    currentList.indexOfFirst {
                        it.id == replaceId
                    }.takeIf { it >= 0 }?.let { index ->
                        // Replaces the placeholder component with the loaded ones
                        val lazyLoadComponent = searchResultsState.e()?.copy(
                            items = (
                                currentList.subList(0, index) +
                                    newComponents +
                                    run {
                                        // Example: items [A, P, B] with P at index 1 and loaded
                                        // [X, Y] give [A, X, Y, B]. If P is last, position equals
                                        // the size and the tail is empty.
                                        val position = index.plus(1)
                                        if (position < currentList.size) {
                                            currentList.subList(position, currentList.size)
                                        } else {
                                            emptyList()
                                        }
                                    }
                                )
                        )
                        _searchResultsState.m(lazyLoadComponent)
                    }
                }
            } catch (t: Throwable) {
                report(t, reportHandler, "getLazyLoad")
            }
        }
    }

    /**
     * The tracking index is copied into the existing context first, so it updates even when the
     * request turns out to be a repeat.
     */
    fun onSectionChanged(
        sectionData: SectionData,
        trackingData: TrackingData,
    ) {
        val clickTracking = trackingData.clickTracking
        trackingContext = trackingContext?.copy(
            index = trackingData.index
        )

        // A repeat needs the same query, the same group count with each selected flag matching by
        // position, and the same number of selected options, each found in the stored list. The
        // refreshId must match too. For example, the same query and filters with refreshId 3
        // against a stored 2 still fetch.
        if (sectionData.searchQuery == searchedQuery) {
            val appliedNewFilters = sectionData.filters.flatMap { filterGroupResponse ->
                filterGroupResponse.options.filter { it.isSelected }
            }
            // true when the filters are the same as in the last request
            val hasFiltersChanged = with(receiver = sectionData) {
                filters.size == currentSelectedFilters.size &&
                    appliedNewFilters.size == selectedFilters.size &&
                    (filters.indices.all {
                        filters[it].isSelected == currentSelectedFilters[it]
                    }) &&
                    appliedNewFilters.all {
                        it in selectedFilters
                    }
            }
            val hasTheSameId = sectionData.refreshId == refreshId
            if (hasFiltersChanged && hasTheSameId) {
                trackClick(clickTracking)
                return
            }
        }

        // The snapshot is saved before the fetch finishes, so an identical call made while it runs
        // is treated as a repeat.
        searchedQuery = sectionData.searchQuery
        currentSelectedFilters = sectionData.filters.map { it.isSelected }
        selectedFilters.clear()
        selectedFilters.addAll(sectionData.filters.flatMap { filterGroupResponse ->
            filterGroupResponse.options.filter { it.isSelected }
        })

        // True when any group flag or any option is selected. It decides whether loading and
        // null-page states keep the header and whether nullPageFacets are preferred.
        val fromFilters = currentSelectedFilters.any { it } || selectedFilters.isNotEmpty()

        traceHandler.startTrace(sectionData.traceName)
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                // Loading state: previous items are dropped, and the header survives only for
                // filtered requests.
                _showErrorService.m(false)
                _searchResultsState.m(
                    SearchResultsState(
                        header = header.takeIf {
                            fromFilters
                        }
                    )
                )
                val response = fetchSearchResults.invoke(
                    SearchRequest(
                        sectionData.searchQuery,
                        sectionData.origin,
                        sectionData.url,
                        sectionData.position,
                        sectionData.filters.notEmptyList(),
                        sectionData.filterQuery,
                        sectionData.searchExperiment,
                        sectionData.order
                    )
                )
                withContext(mainDispatcher) {
                    // With null or empty components, nullPageFacets are used only if non-empty and
                    // fromFilters is true; otherwise facets are used. For example, an empty
                    // nullPageFacets list falls back to facets.
                    if (response.components.isNullOrEmpty()) {
                        val nullPage = sectionData
                            .nullPageFacets
                            ?.ifEmpty { null }
                            ?.takeIf { fromFilters } ?: sectionData.facets

                        getFoodNullPage(
                            nullPageRequest = NullPageRequest(
                                sectionData.searchQuery,
                                sectionData.origin,
                                sectionData.url,
                                nullPage,
                                sectionData.filterQuery,
                                sectionData.traceName,
                                fromFilters,
                                sectionData.order
                            ),
                            trackingData = response.trackingData
                        )
                    } else {
                        // The header is refreshed only here, from a response that has components.
                        setHeader(response.header)
                        _searchResultsState.o(
                            SearchResultsState(
                                header = header,
                                items = response.components,
                                trackingData = response.trackingData
                            )
                        )
                    }
                    // Runs after either branch, so the trace is closed with false once results or
                    // the null page have been handled.
                    traceHandler.stopTrace(sectionData.traceName, false)
                }
                // Runs outside withContext, after the state is set, and uses the filters from this
                // response.
                updateTracking(
                    sectionFilters = response.filters,
                    index = trackingData.index,
                    position = sectionData.position
                )
                trackClick(clickTracking)
            } catch (_: FoodDiscoveryException) {
                handleError(sectionData.traceName)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                report(t, reportHandler, "fetchResults")
                handleError(sectionData.traceName)
            }
        }

        // Set right after launching, before the fetch completes, so the next call compares against
        // this request's id.
        refreshId = sectionData.refreshId
    }

    internal companion object {
        private const val LAZY_LOAD = "lazyLoad"
    }
}
