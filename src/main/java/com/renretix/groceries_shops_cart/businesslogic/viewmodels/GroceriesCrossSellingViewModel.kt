/*
 * Loads recommended cross-selling products for a grocery screen and exposes the outcome as
 * LiveData. initialize checks the cross-selling flag first, and the use case is called only when
 * the flag is on. Its status is mapped to Success, NoResults or Failed UI states. The flag value
 * is then posted on viewInteraction. Tracking data from a successful load is kept so the loaded
 * event can later be sent through the backend event decorator.
 */
package com.renretix.groceries_shops_cart.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.groceries_shops_cart.businesslogic.entities.CrossSellingData
import com.renretix.groceries_shops_cart.businesslogic.entities.Tracking
import com.renretix.groceries_shops_cart.businesslogic.flags.GroceriesCrossSellingFlagManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.BackendGeneratedTracking
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.DecorateAndTrackEvents
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetRecommendedProducts
import com.renretix.groceries_shops_cart.extensions.filterByTrigger
import com.renretix.groceries_shops_cart.extensions.toUiModel
import com.renretix.groceries_shops_cart.services.repositories.RecommendedProductsStatus
import com.renretix.groceries_shops_cart.view.uimodels.CrossSellingUiState
import kotlinx.coroutines.launch

class GroceriesCrossSellingViewModel(
    private val dispatcher: DispatcherType,
    private val getRecommendedProducts: GetRecommendedProducts,
    private val flagManager: GroceriesCrossSellingFlagManager,
    private val trackBackendGeneratedEvents: DecorateAndTrackEvents,
) : ViewModel() {

    private val _uiState = MutableLiveData<CrossSellingUiState>()
    val uiState: LiveData<CrossSellingUiState> get() = _uiState

    private val _viewInteraction = MutableLiveData<ViewInteraction.FlagEnabled>()
    val viewInteraction: LiveData<ViewInteraction.FlagEnabled> get() = _viewInteraction

    /**
     * Holds the tracking map from the latest successful fetch. It stays empty until onFetchSuccess
     * replaces it.
     */
    private var componentTracking: Map<String, List<Tracking>> = emptyMap()

    /**
     * The flag check suspends inside viewModelScope. viewInteraction receives the flag value in
     * both branches, after the UI state path has been chosen.
     */
    fun initialize() {
        viewModelScope.launch {
            val enabled = flagManager.isFlagEnabled()
            if (enabled) {
                fetchCrossSelling()
            } else {
                // A disabled flag is shown to the view as NoResults, the same state as an empty
                // recommendation response, and the use case is never called.
                _uiState.postValue(CrossSellingUiState.NoResults)
            }
            _viewInteraction.postValue(ViewInteraction.FlagEnabled(enabled))
        }
    }

    // ── Tracking ──────────────────────────────────────────────────────────────

    fun trackCrossSellingLoaded() = trackBackendGeneratedEvents(
        componentTracking.filterByTrigger("LOADED"),
    )

    fun trackSectionDetailClicked(
        trackingList: List<BackendGeneratedTracking>,
    ) = trackBackendGeneratedEvents(trackingList)

    // ── Private ───────────────────────────────────────────────────────────────

    private fun fetchCrossSelling() {
        // Exceptions from the use case go to onError, so they end in CrossSellingUiState.Failed
        // just like Failed and null statuses.
        launchTaskViewModel(
            dispatcherType = dispatcher,
            onError = { onFetchError() },
            block = {
                when (val status = getRecommendedProducts()) {
                    is RecommendedProductsStatus.Success -> onFetchSuccess(status.data)
                    is RecommendedProductsStatus.Failed -> onFetchError()
                    RecommendedProductsStatus.NoResult -> onNoResult()
                    // A null status counts as a failure, not as an empty result.
                    null -> onFetchError()
                }
            },
        )
    }

    private fun onFetchError() {
        _uiState.postValue(CrossSellingUiState.Failed)
    }

    private fun onFetchSuccess(data: CrossSellingData) {
        // This is saved before the state is posted, so a later trackCrossSellingLoaded sends the
        // LOADED-trigger entries from this response.
        componentTracking = data.tracking
        _uiState.postValue(
            CrossSellingUiState.Success(
                title = data.title,
                crossSellingItems = data.items.map { it.toUiModel() },
                tracking = data.tracking,
            ),
        )
    }

    private fun onNoResult() {
        _uiState.postValue(CrossSellingUiState.NoResults)
    }

    // ── ViewInteraction ───────────────────────────────────────────────────────

    sealed class ViewInteraction {
        /**
         * Carries the flag result from initialize, posted whether the flag is enabled or not.
         */
        data class FlagEnabled(val value: Boolean) : ViewInteraction()
    }
}
