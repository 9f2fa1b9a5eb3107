/*
 * Loads search suggestions for typed input and exposes them, with skeleton, error and
 * business-type flags, as LiveData. setupInputFlow starts two collectors on one input flow: one
 * reacts to each value at once, the other waits for input to settle and calls fetchSuggestions.
 * fetchJob keeps at most one fetch running, and each new fetch cancels the one before it.
 * cancelJobs stops the collectors but not fetchJob.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.businesslogic.usecases.FetchSuggestionsFromAlchemist
import com.renretix.food_discovery.view.uimodels.SearchData
import results.ResultsState
import com.renretix.performance.TraceHandler
import reporting.ReportFactory
import reporting.ReportSession
import com.renretix.logger.businesslogic.report.ReportHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SuggestionsViewModelV2(
    private val fetchSuggestionsFromAlchemist: FetchSuggestionsFromAlchemist,
    private val traceHandler: TraceHandler,
    private val reportHandler: ReportHandler
) : ViewModel() {

    private val _showErrorService = MutableLiveData(false)
    val showErrorService: LiveData<Boolean> get() = _showErrorService

    private val _showSuggestionsSkeleton = MutableLiveData(false)
    val showSuggestionsSkeleton: LiveData<Boolean> get() = _showSuggestionsSkeleton

    private val _suggestionsResultsState = MutableLiveData<ResultsState?>()
    val suggestionsResultsState: LiveData<ResultsState?> get() = _suggestionsResultsState

    private val _currentBusinessType = MutableLiveData("")
    val currentBusinessType: LiveData<String> get() = _currentBusinessType

    /**
     * Holds only the collector jobs started by setupInputFlow; calling setupInputFlow again
     * without cancelJobs adds a second pair of collectors.
     */
    private val jobs: ArrayList<Job> = arrayListOf()

    /**
     * Replaced on each fetch, so a slower earlier response cannot overwrite the results of a newer
     * query.
     */
    private var fetchJob: Job? = null

    fun cancelJobs() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    private fun fetchSuggestions(
        query: String,
        section: String,
        origin: String,
        businessType: String,
        vendorId: String?
    ) {
        // Every path through the coroutine stops this trace: false after a successful fetch, true
        // after any exception but a cancellation.
        traceHandler.start("PreSearchSuggestionsPageLoadedTrace")
        _showSuggestionsSkeleton.postValue(true)
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                val response = fetchSuggestionsFromAlchemist.fetch(
                    query,
                    section,
                    origin,
                    businessType,
                    vendorId
                )
                // A missing filters map or key yields an empty string, not the text "null".
                _currentBusinessType.value = response.filters?.get(BUSINESS_TYPE)?.toString() ?: ""
                _suggestionsResultsState.value =
                    ResultsState(resultsGrouped = response.suggestions, message = response.message)
                traceHandler.stop("PreSearchSuggestionsPageLoadedTrace", false)
                _showErrorService.postValue(false)
                _showSuggestionsSkeleton.postValue(false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: FoodDiscoveryException) {
                // The error state is set from a new coroutine in viewModelScope, not as part of
                // fetchJob, so cancelling fetchJob afterwards does not stop it.
                viewModelScope.launch {
                    ReportSession.clear()
                    _suggestionsResultsState.value = null
                    _showErrorService.value = true
                    _showSuggestionsSkeleton.value = false
                    traceHandler.stop("PreSearchSuggestionsPageLoadedTrace", true)
                }
            } catch (e: Throwable) {
                // Only unexpected throwables are logged here; a FoodDiscoveryException goes
                // straight to the error state without a report.
                ReportFactory.log("fetchSuggestions", e, reportHandler)
                viewModelScope.launch {
                    ReportSession.clear()
                    _suggestionsResultsState.value = null
                    _showErrorService.value = true
                    _showSuggestionsSkeleton.value = false
                    traceHandler.stop("PreSearchSuggestionsPageLoadedTrace", true)
                }
            }
        }
    }

    fun setupInputFlow(
        searchInputFlow: StateFlow<SearchData>,
        section: String,
        origin: String,
        businessType: String,
        vendorId: String?
    ) {

        // Reacts to every keystroke: clears results on empty input, shows the skeleton on the first character
        jobs.add(viewModelScope.launch {
            // The skeleton is shown on the first character, before the debounce expires, and stays
            // up until a fetch completes or the input is cleared.
            searchInputFlow.collect { searchData ->
                if (searchData.text.isEmpty()) {
                    // Cancels any in-flight fetch so a late response cannot fill the list again
                    // after the input was cleared.
                    fetchJob?.cancel()
                    _suggestionsResultsState.value = null
                    _showSuggestionsSkeleton.postValue(false)
                }

                // Only a length of exactly one turns the skeleton on, so typing "ab" posts true
                // once, at "a".
                if (searchData.text.length == 1) {
                    _showSuggestionsSkeleton.postValue(true)
                }
            }
        })

        // Fetches suggestions once the input has settled
        jobs.add(viewModelScope.launch {
            // For example, typing "piz" with gaps under 350 ms fetches only "piz", once the input
            // has been quiet for 350 ms; a settled value equal to the last one passed on is
            // dropped.
            searchInputFlow.debounce(350L).distinctUntilChanged().collect { searchData ->
                if (searchData.text.isNotEmpty()) {
                    // Empty input never reaches a fetch; the first collector clears the results
                    // for it instead.
                    fetchSuggestions(
                        query = searchData.text,
                        section = section,
                        origin = origin,
                        businessType = businessType,
                        vendorId = vendorId,
                    )
                }
            }
        })
    }

    companion object {
        /**
         * Key looked up in the response filters to fill currentBusinessType.
         */
        private const val BUSINESS_TYPE = "businessType"
    }
}
