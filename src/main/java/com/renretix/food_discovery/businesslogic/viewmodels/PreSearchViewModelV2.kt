/*
 * Loads pre-search results and exposes them as LiveData with error and skeleton flags.
 * fetchPreSearch starts a trace and runs the fetch in viewModelScope. On success, the results are
 * set, the trace stops with false and both flags clear on mainDispatcher. On failure, handleError
 * empties the results, raises the error flag and stops the trace with true.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import c31.PreSearchResults
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.businesslogic.usecases.FetchPreSearchFromAlchemist
import com.renretix.performance.TraceHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o31.ErrorReporting
import o31.ReportFactory
import com.renretix.logger.businesslogic.report.ReportHandler

internal class PreSearchViewModelV2(
    private val fetchPreSearchFromAlchemist: FetchPreSearchFromAlchemist,
    private val traceHandler: TraceHandler,
    private val reportHandler: ReportHandler,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts false and becomes true only in handleError; the next successful fetch resets it.
     */
    private val _showErrorService = MutableLiveData(false)

    val showErrorService: LiveData<Boolean>
        get() = _showErrorService

    private val _showPreSearchSkeleton = MutableLiveData(false)
    val showPreSearchSkeleton: LiveData<Boolean>
        get() = _showPreSearchSkeleton

    /**
     * Null before the first load and again after any failed fetch.
     */
    private val _preSearchResultsState = MutableLiveData<PreSearchResults?>()
    val preSearchResultsState: LiveData<PreSearchResults?>
        get() = _preSearchResultsState

    fun fetchPreSearch(
        section: String,
        businessType: String,
        origin: String,
        traceName: String,
        vendorId: String?
    ) {
        traceHandler.start(traceName)
        // The skeleton is only shown while no results have been loaded yet
        _showPreSearchSkeleton.m(!_preSearchResultsState.h())
        viewModelScope.launch {
            try {
                // The origin argument is sent as the vendor slug and the section as the page.
                val preSearchResultsComponent = fetchPreSearchFromAlchemist(
                    page = section,
                    businessType = businessType,
                    vendorSlug = origin,
                    vendorId = vendorId
                )
                // The results, trace stop and flag resets are grouped in one block on
                // mainDispatcher.
                withContext(mainDispatcher) {
                    _preSearchResultsState.o(
                        PreSearchResults(
                            preSearchResultsComponent.content,
                            preSearchResultsComponent.metadata
                        )
                    )
                    traceHandler.stop(traceName, false)
                    _showErrorService.m(false)
                    _showPreSearchSkeleton.m(false)
                }
            } catch (ex: FoodDiscoveryException) {
                handleError(traceName)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                ReportFactory.report("fetchPreSearch", ex, reportHandler)
                handleError(traceName)
            }
        }
    }

    private fun handleError(traceName: String) {
        // Runs as a separate coroutine on mainDispatcher, so the error state is applied there
        // whichever catch called it.
        viewModelScope.launch(mainDispatcher) {
            ErrorReporting.onError()
            _preSearchResultsState.o(null)
            _showErrorService.o(true)
            _showPreSearchSkeleton.o(false)
            traceHandler.stop(traceName, true)
        }
    }
}
