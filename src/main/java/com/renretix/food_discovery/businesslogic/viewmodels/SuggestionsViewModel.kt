/*
 * Turns a stream of search input into suggestion screen state through LiveData for results,
 * loading skeleton, error flag and business type. setupInputFlow starts two collectors on the same
 * StateFlow: one reacts at once to an empty query by cancelling the fetch and clearing results,
 * the other waits for typing to pause and fetches suggestions for non-empty queries.
 * fetchSuggestions runs the use case in viewModelScope and either publishes the response or hands
 * off to handleError, with a performance trace around each fetch. cancelJobs stops only the
 * collectors; each setupInputFlow call adds two more.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.businesslogic.usecases.FetchSuggestionsFromAlchemist
import com.renretix.food_discovery.commons.ErrorReporter
import com.renretix.food_discovery.view.uimodels.SearchDataUiModel
import com.renretix.food_discovery.view.compose.suggestion.SuggestionsState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import com.renretix.performance.TraceHandler
import com.renretix.logger.businesslogic.report.ReportHandler

internal class SuggestionsViewModel(
    private val fetchSuggestionsFromAlchemist: FetchSuggestionsFromAlchemist,
    private val traceHandler: TraceHandler,
    private val reportHandler: ReportHandler
) : ViewModel() {

    private val _showErrorService: MutableLiveData<Boolean> = MutableLiveData(false)
    val showErrorService: LiveData<Boolean> = _showErrorService

    private val _showSuggestionsSkeleton: MutableLiveData<Boolean> = MutableLiveData(false)
    val showSuggestionsSkeleton: LiveData<Boolean> = _showSuggestionsSkeleton

    private val _suggestionsResultsState = MutableLiveData<SuggestionsState?>()
    val suggestionsResultsState: LiveData<SuggestionsState?> = _suggestionsResultsState

    private val _currentBusinessType: MutableLiveData<String> = MutableLiveData("")
    val currentBusinessType: LiveData<String> = _currentBusinessType

    /**
     * Holds the collector jobs from setupInputFlow so cancelJobs can stop them; the fetch job is
     * kept separately.
     */
    private val jobs: ArrayList<Job> = arrayListOf()

    /**
     * Only the latest fetch is kept here; both a new query and an empty query cancel it.
     */
    private var fetchJob: Job? = null

    private fun fetchSuggestions(
        query: String,
        section: String,
        origin: String,
        businessType: String,
        vendorId: String?
    ) {
        traceHandler.start("PreSearchSuggestionsPageLoadedTrace")
        // Each query starts its own coroutine and cancels the previous one, so a slower older
        // response cannot overwrite a newer one.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                val response = fetchSuggestionsFromAlchemist(
                    query,
                    section,
                    origin,
                    businessType,
                    vendorId
                )
                // A null content map or a missing key both leave the business type as an empty
                // string.
                _currentBusinessType.value = response.content?.get(BUSINESS_TYPE)?.toString() ?: ""
                _suggestionsResultsState.value = SuggestionsState(response.components, response.header)
                traceHandler.stop(traceName = "PreSearchSuggestionsPageLoadedTrace", shouldFail = false)
                _showErrorService.postValue(false)
                _showSuggestionsSkeleton.postValue(false)
            } catch (cancellation: CancellationException) {
                // Rethrown so that a fetch cancelled by a newer or emptied query is not caught
                // below, reported and shown as an error.
                throw cancellation
            } catch (error: FoodDiscoveryException) {
                // Known domain failures show the error state without being reported; any other
                // throwable is reported first.
                handleError()
            } catch (throwable: Throwable) {
                ErrorReporter.report(throwable, reportHandler, "fetchSuggestions")
                handleError()
            }
        }
    }

    /**
     * The trace started in fetchSuggestions is stopped as failed here, so every fetch that is not
     * cancelled stops it exactly once.
     */
    private fun handleError() {
        // Launched as a separate coroutine in viewModelScope rather than inside fetchJob, so
        // cancelling fetchJob afterwards does not undo the error state.
        viewModelScope.launch {
            _suggestionsResultsState.value = null
            _showErrorService.value = true
            _showSuggestionsSkeleton.postValue(false)
            traceHandler.stop(traceName = "PreSearchSuggestionsPageLoadedTrace", shouldFail = true)
        }
    }

    /**
     * fetchJob is not in this list, so a fetch already running finishes and still updates the
     * state.
     */
    fun cancelJobs() {
        jobs.forEach {
            it.cancel()
        }
        jobs.clear()
    }

    fun setupInputFlow(
        searchInputFlow: StateFlow<SearchDataUiModel>,
        section: String,
        origin: String,
        businessType: String,
        vendorId: String?
    ) {
        jobs.add(
            viewModelScope.launch {
                searchInputFlow.collect {
                    // Not debounced, so clearing is immediate; if the user types "pi" then clears
                    // it within 450 ms, results clear at once and the debounced collector only
                    // sees the empty query and fetches nothing.
                    if (it.query.isEmpty()) {
                        fetchJob?.cancel()
                        _suggestionsResultsState.value = null
                        _showSuggestionsSkeleton.postValue(false)
                    }
                }
            }
        )
        jobs.add(
            viewModelScope.launch {
                // Typing "p", "pi", "piz" 100 ms apart yields one fetch for "piz" 450 ms after the
                // last key; if the user then types "pizz" and deletes back to "piz" quickly, the
                // debounced "piz" equals the last emission and is skipped.
                searchInputFlow
                    .debounce(450L)
                    .distinctUntilChanged()
                    .collect {
                        if (it.query.isNotEmpty()) {
                            // The skeleton is hidden again on success or in handleError.
                            _showSuggestionsSkeleton.postValue(true)
                            fetchSuggestions(
                                query = it.query,
                                section = section,
                                origin = origin,
                                businessType = businessType,
                                vendorId = vendorId
                            )
                        }
                    }
            }
        )
    }

    private companion object {
        /**
         * Key read from the response content map to fill currentBusinessType.
         */
        const val BUSINESS_TYPE = "businessType"
    }
}
