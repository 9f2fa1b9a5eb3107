/*
 * Runs a search for a section's query and filter selection and, when the search returns no items,
 * loads a fallback null page in a second coroutine. Each outcome is published through LiveData.
 * fetchResults saves the query and the selected filters so that an identical repeat request is
 * skipped. It then cancels any running search and null-page jobs and starts a trace that is
 * stopped on success or by handleError. The header from the last non-empty result is kept and
 * reused while filters are active. Errors clear the state, raise the error flag and stop the trace
 * as failed.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.businesslogic.usecases.FetchNullPageFromAlchemist
import com.renretix.food_discovery.businesslogic.usecases.FetchSearchResultsFromAlchemist
import com.renretix.alchemist_one.engine.ui.ComposableChild
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.NullPageRequest
import models.SearchRequest
import models.SearchResultsState
import models.SearchSectionData
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.performance.TraceHandler
import utils.ReportUtils
import utils.filterToRequestCarousel
import utils.report

class SearchResultsViewModelV2(
    private val fetchSearchResults: FetchSearchResultsFromAlchemist,
    private val fetchNullPage: FetchNullPageFromAlchemist,
    private val traceHandler: TraceHandler,
    private val reportHandler: ReportHandler,
    private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts as false. It is reset to false at the start of every search and set to true only by
     * handleError.
     */
    private val _showErrorService = MutableLiveData(false)
    val showErrorService: LiveData<Boolean> = _showErrorService

    private val _searchResultsState = MutableLiveData<SearchResultsState>()
    val searchResultsState: LiveData<SearchResultsState> = _searchResultsState

    private var searchedQuery: String = ""
    private var carousel: List<Boolean> = emptyList()
    /**
     * Holds the selected options from all carousels of the last request in one flat list. Together
     * with carousel and searchedQuery, it forms the key that the skip check compares against.
     */
    private var selectedFilters: MutableList<FilterOption> = mutableListOf()
    /**
     * Holds the header from the last response that had items. It stays null until the first such
     * response, and it is shown in the loading and null-page states only when filters are active.
     */
    private var header: List<ComposableChild>? = null
    private var searchJob: Job? = null
    private var nullPageJob: Job? = null

    fun fetchResults(sectionData: SearchSectionData) {
        // Skip the request when the query and the filter selection are unchanged
        if (sectionData.query == searchedQuery) {
            val filters = sectionData.filters
            val realSelectedFilters = filters.flatMap { filterCarousel -> filterCarousel.values.filter { it.isSelected } }
            // Both sizes are compared first so that carousel[it] below cannot go out of range. For
            // example, if there were two carousels before and there are three now, the check fails
            // and the request runs.
            if (filters.size == carousel.size && realSelectedFilters.size == selectedFilters.size) {
                val sameCarousel = filters.indices.all { filters[it].isSelected == carousel[it] }
                // Order does not matter here: each selected option only has to be contained in the
                // saved list, compared with FilterOption equality.
                if (sameCarousel && realSelectedFilters.all { selectedFilters.contains(it) }) {
                    return
                }
            }
        }
        // The key is saved before the launch, so an identical call made while this search is still
        // running is also skipped.
        searchedQuery = sectionData.query
        carousel = sectionData.filters.map { it.isSelected }
        selectedFilters.clear()
        sectionData.filters.forEach {
            selectedFilters.addAll(it.values.filter { filterOption -> filterOption.isSelected })
        }
        // True when at least one carousel entry or one of its options is selected.
        val fromFilters = carousel.any { it } || selectedFilters.isNotEmpty()
        traceHandler.start(sectionData.traceName)
        // Cancelling both jobs keeps a slower, older response from overwriting the state of this
        // newer request.
        searchJob?.cancel()
        nullPageJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                _showErrorService.value = false
                // This loading state carries only the previous header, and only while filters are
                // active.
                _searchResultsState.value = SearchResultsState(if (fromFilters) header else null)
                val response = fetchSearchResults(
                    SearchRequest(
                        sectionData.query,
                        sectionData.categoryId,
                        sectionData.subcategoryId,
                        sectionData.sectionType,
                        sectionData.filters.filterToRequestCarousel(),
                        sectionData.brandId,
                        sectionData.sortId,
                        sectionData.addressId
                    )
                )
                // The LiveData writes and the trace stop below run on mainDispatcher.
                withContext(mainDispatcher) {
                    if (response.items.isNullOrEmpty()) {
                        // Null or empty items lead to the null page. Its query is filteredQuery
                        // when filters are active and filteredQuery is non-empty; otherwise it is
                        // fallbackQuery.
                        getFoodNullPage(
                            NullPageRequest(
                                sectionData.query,
                                sectionData.categoryId,
                                sectionData.subcategoryId,
                                if (fromFilters && !sectionData.filteredQuery.isNullOrEmpty()) sectionData.filteredQuery else sectionData.fallbackQuery,
                                sectionData.brandId,
                                sectionData.traceName,
                                fromFilters,
                                sectionData.addressId
                            )
                        )
                    } else {
                        // The header is saved only from responses that have items, so later
                        // filtered loading and null-page states can show it.
                        header = response.header
                        _searchResultsState.postValue(
                            SearchResultsState(
                                header,
                                response.items,
                                null
                            )
                        )
                    }
                    traceHandler.stop(sectionData.traceName, false)
                }
            } catch (ex: FoodDiscoveryException) {
                handleError(sectionData.traceName)
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so that a cancel from a newer request ends the job
                // quietly instead of being reported as an error.
                throw ex
            } catch (ex: Throwable) {
                report(
                    "fetchResults",
                    ex,
                    reportHandler
                )
                handleError(sectionData.traceName)
            }
        }
    }

    private fun getFoodNullPage(data: NullPageRequest) {
        // The job is stored so that the next fetchResults call can cancel it.
        nullPageJob = viewModelScope.launch {
            try {
                val response = fetchNullPage.invoke(
                    data.subcategoryId,
                    data.categoryId,
                    data.addressId,
                    data.queryForNullPage,
                    data.brandId,
                    data.query
                )
                // With filters active, the saved header stays above the fallback items. Without
                // filters, the header is dropped.
                _searchResultsState.value = if (data.fromFilters) {
                    SearchResultsState(header, null, response.items)
                } else {
                    SearchResultsState(null, null, response.items)
                }
            } catch (ex: FoodDiscoveryException) {
                handleError(data.traceName)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                report(
                    "getFoodNullPage",
                    ex,
                    reportHandler
                )
                handleError(data.traceName)
            }
        }
    }

    private fun handleError(traceName: String) {
        // The work is launched on mainDispatcher, so the catch blocks of either job can call this
        // directly.
        viewModelScope.launch(mainDispatcher) {
            ReportUtils.reset()
            // Posting null clears the results, so observers of searchResultsState must accept a
            // null value.
            _searchResultsState.postValue(null)
            _showErrorService.postValue(true)
            // The true flag marks the trace as failed, unlike the false flag passed on the normal
            // path.
            traceHandler.stop(traceName, true)
        }
    }
}
