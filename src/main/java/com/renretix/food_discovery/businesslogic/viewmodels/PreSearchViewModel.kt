/*
 * Loads a pre-search page for a section and business type and publishes it to the UI as a results
 * state plus skeleton, error and cart flags. fetchPreSearch starts a named trace and launches the
 * load in viewModelScope. On success it switches to mainDispatcher to write the results and cart
 * flag and to clear the error and skeleton flags. Any failure other than cancellation goes through
 * handleError. The trace is stopped with false on success and true on failure.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.businesslogic.usecases.FetchPreSearchFromAlchemist
import com.renretix.food_discovery.commons.ErrorReporter

import discovery.AlchemistPage
import presearch.PreSearchResultsState

import com.renretix.performance.TraceHandler

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.renretix.logger.businesslogic.report.ReportHandler


/**
 * Every direct value assignment to the LiveData runs inside mainDispatcher; the postValue calls do
 * not need it.
 */
internal class PreSearchViewModel(
    private val fetchPreSearchFromAlchemist: FetchPreSearchFromAlchemist,
    private val traceHandler: TraceHandler,
    private val reportHandler: ReportHandler,
    private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val _showErrorService = MutableLiveData(false)
    public val showErrorService: LiveData<Boolean> get() = _showErrorService

    private val _showPreSearchSkeleton = MutableLiveData(false)
    public val showPreSearchSkeleton:  LiveData<Boolean> get() = _showPreSearchSkeleton

    private val _preSearchResultsState = MutableLiveData<PreSearchResultsState?>()
    public val preSearchResultsState: LiveData<PreSearchResultsState?> get() = _preSearchResultsState

    private val _showCart: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val showCart: StateFlow<Boolean> get() = _showCart

    // The cart is shown only when the response extra data carries a true "showCartFlag"
    private fun updateShowCart(extraData: Map<String, Any?>?) {
        // A null map, a missing key or a non-Boolean value all give false, so the string "true"
        // does not show the cart.
        _showCart.value = extraData?.get("showCartFlag") as? Boolean ?: false
    }

    private fun handleError(traceName: String) {
        viewModelScope.launch(mainDispatcher) {
            // Setting null still marks the LiveData as initialized, so a later fetch will not show
            // the skeleton again.
            _preSearchResultsState.value = null
            _showErrorService.value = true
            _showPreSearchSkeleton.value = false
            traceHandler.stop(traceName, true)
        }
    }

    public fun fetchPreSearch(
        section: String,
        businessType: String,
        origin: String,
        traceName: String,
        vendorId: String?,
    ) {
        traceHandler.start(traceName)
        // The skeleton is shown only while no result state has been set yet
        _showPreSearchSkeleton.postValue(!_preSearchResultsState.isInitialized)

        viewModelScope.launch(){
            try {
                val preSearch: AlchemistPage = fetchPreSearchFromAlchemist(section, businessType, origin, vendorId)

                withContext(mainDispatcher) {
                    _preSearchResultsState.value = PreSearchResultsState(preSearch.components, preSearch.header, preSearch.content)
                    updateShowCart(preSearch.content)
                    traceHandler.stop(traceName, false)
                    // postValue here, although already on mainDispatcher, queues the write for a
                    // later main-thread pass instead of applying it at once.
                    _showErrorService.postValue(false)
                    _showPreSearchSkeleton.postValue(false)
                }
            } catch (e: FoodDiscoveryException) {
                handleError(traceName)
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled load is neither reported nor shown as a service
                // error.
                throw e
            } catch (e: Throwable) {
                // Only unexpected throwables are reported; a FoodDiscoveryException shows the
                // error without a report.
                ErrorReporter.report(e, reportHandler, "fetchPreSearch")
                handleError(traceName)
            }
        }
    }
}
