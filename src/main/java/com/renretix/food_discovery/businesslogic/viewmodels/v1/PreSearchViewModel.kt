/*
 * Loads pre-search content for the restaurant vertical as soon as the view model is created and
 * exposes it through LiveData, along with flags for a loading skeleton and a service error.
 * fetchPreSearch starts a performance trace, marks the screen as loading and calls the fetch use
 * case in viewModelScope. On success it switches to the main dispatcher to publish sections and
 * queries and stop the trace. Any failure other than cancellation goes through handleError, which
 * clears results, shows the error and stops the same trace with true instead of false.
 */
package com.renretix.food_discovery.businesslogic.viewmodels.v1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import models.PreSearchResultsState
import models.SearchScreenState
import models.create
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.businesslogic.usecases.DeleteSearched
import com.renretix.food_discovery.businesslogic.usecases.FetchPreSearchFromAlchemist
import com.renretix.performance.TraceHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import errors.CrashReporter
import errors.report
import com.renretix.logger.businesslogic.report.ReportHandler

/**
 * Our View Model is the responsible to provide the data/logic and handle the information from use cases to the UI
 */
class PreSearchViewModel(
    private val fetchPreSearchFromAlchemist: FetchPreSearchFromAlchemist,
    private val traceHandler: TraceHandler,
    private val reportHandler: ReportHandler,
    private val deleteSearched: DeleteSearched,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val _searchScreenState = MutableLiveData<SearchScreenState>()
    val searchScreenState: LiveData<SearchScreenState> = _searchScreenState

    private val _showErrorService = MutableLiveData(false)
    val showErrorService: LiveData<Boolean> = _showErrorService

    private val _showPreSearchSkeleton = MutableLiveData(false)
    val showPreSearchSkeleton: LiveData<Boolean> = _showPreSearchSkeleton

    private val _preSearchResultsState = MutableLiveData<PreSearchResultsState?>()
    val preSearchResultsState: LiveData<PreSearchResultsState?> = _preSearchResultsState

    init {
        // Passing true makes the skeleton show during the first load.
        fetchPreSearch(true)
    }

    private fun handleError() {
        // Launches on mainDispatcher because LiveData value assignments must run on the main
        // thread, and callers may reach here from a background coroutine.
        viewModelScope.launch(mainDispatcher) {
            CrashReporter.onError()
            _preSearchResultsState.value = null
            _showErrorService.value = true
            _showPreSearchSkeleton.postValue(false)
            traceHandler.stop("PreSearchPageLoadedTrace", true)
        }
    }

    fun deleteQuerySearched(transactionId: Any?, query: String) {
        // A null transactionId skips the request entirely, so nothing is deleted.
        transactionId?.let { dataSaveSearched ->
            viewModelScope.launch {
                val dataToRequest = create(
                    searchId = dataSaveSearched,
                    query = query,
                    searchSpace = "vertical"
                )
                deleteSearched(dataToRequest)
            }
        }
    }

    /**
     * startParseTime only controls the skeleton: false, as on a retry, keeps it hidden while still
     * showing Loading. The direct value assignment below means this must be called on the main
     * thread.
     */
    fun fetchPreSearch(startParseTime: Boolean) {
        traceHandler.start("PreSearchPageLoadedTrace")
        _showPreSearchSkeleton.postValue(startParseTime)
        _searchScreenState.value = SearchScreenState.Loading
        viewModelScope.launch {
            try {
                val preSearchState = fetchPreSearchFromAlchemist.invoke(
                    useCase = "SEARCHX_PRE_SEARCH_VERTICAL",
                    searchStrategy = "RESTAURANT",
                    searchSpace = "vertical",
                    null
                )
                // Publishing the results needs the main thread, because the use case call above
                // may leave the coroutine elsewhere.
                withContext(mainDispatcher) {
                    _preSearchResultsState.value =
                        PreSearchResultsState(preSearchState.sections, preSearchState.queries)
                    traceHandler.stop("PreSearchPageLoadedTrace", false)
                    _showErrorService.postValue(false)
                    _showPreSearchSkeleton.postValue(false)
                }
            } catch (e: FoodDiscoveryException) {
                // This known exception type is shown to the user without going through report.
                handleError()
            } catch (e: CancellationException) {
                // Rethrowing lets the coroutine cancel when the scope is cleared instead of
                // showing an error. It must come before the Throwable catch, which would otherwise
                // swallow it.
                throw e
            } catch (e: Throwable) {
                report("fetchPreSearch", e, reportHandler)
                handleError()
            }
        }
    }
}
