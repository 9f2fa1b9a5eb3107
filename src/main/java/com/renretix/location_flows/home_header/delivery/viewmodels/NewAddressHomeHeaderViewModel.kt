/*
 * Loads the recent-search list for the screen and turns a tap on one of its rows into either a
 * saved place or a current-location fetch. Both paths end by setting actions, which the host
 * observes to open the validation map or to ask for location to be turned on. addressesLoadState
 * carries the list through its loading, empty and filled states. Tracking of the header origin is
 * started from init, before any method is called.
 */
package com.renretix.location_flows.home_header.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_flows.address_form.tracking.OnBoardingSaveTracking
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.delivery.extensions.toPlace
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.core.delivery.utils.toUiModel
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace
import com.renretix.location_flows.core.domain.usecases.ShouldShowEntryPointFetchCurrentLocation
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched
import com.renretix.location_flows.di.hilt.LocationFlowsIoDispatcherType
import com.renretix.location_flows.tracking.domain.events.ActivateLocationOrigin
import com.renretix.models.extensions.empty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The home header's new-address screen (NewAddressHomeHeaderFragment in NewAddressHomeHeaderActivity):
 * the user's recent searches, headed by the current-location shortcut where it is offered. A chosen
 * search, or the position the device gives, becomes the flow's place and the host goes on to the map
 * to validate it; a position that cannot be had asks for the location to be turned on.
 */
@HiltViewModel
class NewAddressHomeHeaderViewModel @Inject constructor(
    private val locationEventBus: LocationEventBus,
    private val getPredictionsFromRecentlySearched: GetPredictionsFromRecentlySearched,
    private val getRecentlySearchedAddressById: GetRecentlySearchedAddressById,
    private val resolveFetchCurrentLocation: ResolveFetchCurrentLocation,
    private val tracking: OnBoardingSaveTracking,
    private val shouldShowEntryPointFetchCurrentLocation: ShouldShowEntryPointFetchCurrentLocation,
    private val saveSelectedPlace: SaveSelectedPlace,
    @LocationFlowsIoDispatcherType
    private val dispatcherType: DispatcherType,
) : ViewModel() {

    /**
     * Commands for the host: GoToValidationMap follows a saved recent search or a fetched
     * position, and ShowLocationProviderDisabled follows a failed fetch.
     */
    sealed class Action {
        object GoToValidationMap : Action()
        object ShowLocationProviderDisabled : Action()
    }

    /**
     * Written only on the main dispatcher in loadRecentlyAddressSearched; the lazy public view
     * returns this same object, so observers see every value set here.
     */
    private val _addressesLoadState = MutableLiveData<UiListState<PredictionUiModel>>()
    val addressesLoadState: LiveData<UiListState<PredictionUiModel>> by lazy { _addressesLoadState }

    /**
     * Set with value on the main path, and with postValue (allowed from any thread) inside the
     * fetch callbacks.
     */
    private val mutableAction = MutableLiveData<Action>()
    val actions: LiveData<Action> by lazy { mutableAction }

    /**
     * Runs once per view model on the injected IO dispatcher type: it first stores HEADER as the
     * location origin, then reports that a location submission started.
     */
    init {
        launchTaskViewModel(dispatcherType = dispatcherType) {
            tracking.saveLocationOrigins(Origins.HEADER)
            tracking.sendLocationSubmissionStarted()
        }
    }

    /**
     * Not called from init, so the host must call it. It emits Loading, then builds the list with
     * the GPS shortcut row first when the use case allows it, followed by recent searches fetched
     * with an empty query. For example, a shown shortcut plus two searches gives HasData with
     * three items and the shortcut at index 0, while no shortcut and no searches gives NoData.
     */
    fun loadRecentlyAddressSearched() = launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
        _addressesLoadState.value = UiListState.Loading()
        val items = mutableListOf<PredictionUiModel>()
        if (shouldShowEntryPointFetchCurrentLocation()) {
            // The shortcut row has empty texts and is told apart only by its origin and its
            // CTA_GPS_VALUE id.
            items += PredictionUiModel(
                title = String.empty(),
                description = String.empty(),
                predictionId = CTA_GPS_VALUE,
                origin = PredictionOrigin.FROM_OPEN_GPS_SETTINGS,
            )
        }
        items += getPredictionsFromRecentlySearched(String.empty()).map { it.toUiModel() }
        _addressesLoadState.value = if (items.isEmpty()) UiListState.NoData() else UiListState.HasData(items)
    }

    /**
     * Only recent-search rows are looked up by id; any other origin, the GPS shortcut row
     * included, starts a current-location fetch.
     */
    fun onPlaceSelectionWithValidation(prediction: PredictionUiModel) = launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
        if (prediction.origin == PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS) {
            // A recent search that no longer stands changes nothing.
            getRecentlySearchedAddressById(prediction.predictionId)?.let {
                // The place is stored before the action is set, so it is already saved when the
                // host reacts to GoToValidationMap.
                saveSelectedPlace(it.toPlace())
                mutableAction.value = Action.GoToValidationMap
            }
        } else {
            fetchCurrentLocation()
        }
    }

    private suspend fun fetchCurrentLocation() {
        tracking.trackCurrentLocationClicked(ActivateLocationOrigin.ADDRESS_FORM)
        // OnWorking and OnStopWorking wrap the fetch, and OnStopWorking is sent after
        // fetchLocation returns, whichever callback ran.
        locationEventBus.send(LocationEvents.OnWorking)
        resolveFetchCurrentLocation.fetchLocation(
            onFetched = { mutableAction.postValue(Action.GoToValidationMap) },
            onError = { mutableAction.postValue(Action.ShowLocationProviderDisabled) },
        )
        locationEventBus.send(LocationEvents.OnStopWorking)
    }

    private companion object {
        /**
         * Marks the shortcut row's id only, because selection branches on the row's origin rather
         * than on this value.
         */
        const val CTA_GPS_VALUE = "cta_gps"
    }
}
