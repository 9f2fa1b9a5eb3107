/*
 * Drives the onboarding save-address screen: it builds a list of recently searched addresses,
 * optionally headed by a GPS call-to-action row, and turns row taps into bus events or one-off
 * screen actions. Every tap goes through onPlaceSelectionWithValidation, which sends OnWorking and
 * then branches on the row's origin, either to a recent-address lookup or to a current-location
 * fetch. Results leave the class in two ways: LocationEventBus events for the host flow, and the
 * actions LiveData for the screen. OnStopWorking is sent on each path that finishes a lookup or a
 * fetch.
 */
package com.renretix.location_flows.address_form.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.R
import com.renretix.location_flows.address_form.tracking.OnBoardingSaveTracking
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.core.delivery.utils.getAutocompleteSearchHint
import com.renretix.location_flows.core.delivery.utils.toUiModel
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace
import com.renretix.location_flows.core.domain.usecases.ShouldShowEntryPointFetchCurrentLocation
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched
import com.renretix.location_flows.di.hilt.LocationFlowsIoDispatcherType
import com.renretix.location_flows.tracking.domain.events.ActivateLocationOrigin
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the constructor arguments; locationDataRepository is read only during init for the
 * country code, so it is not kept as a field.
 */
@HiltViewModel
internal class OnBoardingSaveAddressViewModel @Inject constructor(
    private val locationEventBus: LocationEventBus,
    private val getPredictionsFromRecentlySearched: GetPredictionsFromRecentlySearched,
    locationDataRepository: LocationDataRepository,
    private val getRecentlySearchedAddressById: GetRecentlySearchedAddressById,
    private val resolveFetchCurrentLocation: ResolveFetchCurrentLocation,
    private val tracking: OnBoardingSaveTracking,
    private val shouldShowEntryPointFetchCurrentLocation: ShouldShowEntryPointFetchCurrentLocation,
    private val saveSelectedPlace: SaveSelectedPlace,
    @LocationFlowsIoDispatcherType private val dispatcherType: DispatcherType
) : ViewModel() {

    /**
     * Private mutable backing state; the screen sees it only through addressesLoadState, and it is
     * always updated with postValue.
     */
    private val _addressesLoadState = MutableLiveData<UiListState<PredictionUiModel>>()
    val addressesLoadState: LiveData<UiListState<PredictionUiModel>> by lazy { _addressesLoadState }

    val screenTitle = MutableLiveData<Int>()
    val searchHint = MutableLiveData<Int>()

    private val mutableAction = MutableLiveData<Actions>()
    val actions: LiveData<Actions> by lazy { mutableAction }

    /**
     * Subscribes to the bus lazily, on first access, and converts the flow to LiveData, so
     * collection runs only while this LiveData has active observers.
     */
    val eventBusReceived: LiveData<LocationEvents> by lazy { locationEventBus.subscribe().asLiveData() }

    init {
        saveOriginForTracking()
        screenTitle.value = R.string.location_flow_add_address_form_title
        // A null country code becomes an empty string, so the hint lookup always receives a value.
        searchHint.value = getAutocompleteSearchHint(
            countryCode = locationDataRepository.getCountryCode().orEmpty(),
            origins = Origins.ADDRESS_FORM,
        )
    }

    /**
     * Mutates the caller's list in place; nothing is added when the use case says the GPS entry
     * point should not be shown.
     */
    private suspend fun addCallToActionToOpenGpsToList(listOfPredictions: MutableList<PredictionUiModel>) {
        if (shouldShowEntryPointFetchCurrentLocation()) {
            listOfPredictions.add(createCallToActionPredictionItem())
        }
    }

    /**
     * The GPS call to action is a synthetic row with an empty description;
     * onPlaceSelectionWithValidation recognises it by its origin, not by its type.
     */
    private fun createCallToActionPredictionItem(): PredictionUiModel {
        return PredictionUiModel(
            description = String.empty(),
            predictionId = "cta_gps",
            origin = PredictionOrigin.FROM_OPEN_GPS_SETTINGS_ON_BOARDING
        )
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private suspend fun handleSelectionRecentlyAddress(place: PredictionUiModel) {
        // The lookup runs in the caller's coroutine, which onPlaceSelectionWithValidation starts
        // on the main dispatcher.
        val address = getRecentlySearchedAddressById(place.predictionId) ?: run {
            locationEventBus.send(LocationEvents.OnStopWorking)
            return
        }
        locationEventBus.send(
            LocationEvents.OnRecentlyAddressSelected(
                address = address
            )
        )
        // Runs only when the address lookup returned non-null; a missing id sends OnStopWorking
        // before returning early, so OnWorking sent by onPlaceSelectionWithValidation is still
        // followed by OnStopWorking on that path.
        locationEventBus.send(LocationEvents.OnStopWorking)
    }

    /**
     * @see com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation.fetchLocation
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException", "UnusedPrivateMember")
    private fun onLocationFetched(isAnotherCountry: Boolean) {
        // Passed as the onFetched callback; it switches to MAIN, emits the action carrying whether
        // the location lies in another country, then ends the working state.
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            mutableAction.postValue(Actions.OnLocationFetched(isAnotherCountry = isAnotherCountry))
            locationEventBus.send(LocationEvents.OnStopWorking)
        }
    }

    /**
     * @see com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation.fetchLocation
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun onLocationFetchedError() {
        // Launched on MAIN because openGpsSettings assigns LiveData.value, which Android allows
        // only on the main thread.
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) { openGpsSettings() }
    }

    private suspend fun openGpsSettings() {
        locationEventBus.send(LocationEvents.OnStopWorking)
        mutableAction.value = Actions.NavigateToGpsSettings
    }

    @Suppress("TooGenericExceptionCaught")
    private fun saveOriginForTracking() {
        // Runs at construction on the injected dispatcher rather than MAIN, so the tracking write
        // does not block init.
        launchTaskViewModel(dispatcherType = dispatcherType) {
            tracking.saveLocationOrigins(Origins.ADDRESS_FORM)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun tryToFetchLocation() {
        // Tracking is recorded before the fetch starts; the fetch reports back only through the
        // two callbacks, and each of them switches to MAIN before touching LiveData.
        launchTaskViewModel(dispatcherType = dispatcherType) {
            tracking.trackCurrentLocationClicked(ActivateLocationOrigin.ADDRESS_FORM)
            tracking.sendLocationSubmissionStarted()
            locationEventBus.send(LocationEvents.OnWorking)
            resolveFetchCurrentLocation.fetchLocation(
                onFetched = ::onLocationFetched,
                onError = ::onLocationFetchedError
            )
        }
    }

    fun close() {
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            // Hiding the form is left to the bus subscriber; this class only emits the event.
            locationEventBus.send(LocationEvents.OnHideAddressForm)
        }
    }

    fun loadRecentlyAddressSearched() {
        // Loading is posted before the work starts. Because postValue delivers only the latest
        // pending value, an observer may see HasData without ever seeing Loading.
        _addressesLoadState.postValue(UiListState.Loading())
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            val listOfPredictions = mutableListOf<PredictionUiModel>()
            // The call to action, when it should be shown, goes first in the list
            addCallToActionToOpenGpsToList(listOfPredictions)
            // With the CTA shown and two recent entries, this gives three rows, with the CTA at
            // index 0 and the mapped entries after it in the order the use case returns them.
            val items = getPredictionsFromRecentlySearched(query = String.empty()).map { it.toUiModel() }
            listOfPredictions.addAll(items)
            _addressesLoadState.postValue(UiListState.HasData(listOfPredictions))
        }
    }

    fun onPlaceSelected(place: Place) {
        launchTaskViewModel(dispatcherType = dispatcherType) {
            // Stores a place picked outside this list, on the injected dispatcher; nothing is
            // posted back to the screen.
            saveSelectedPlace(place)
        }
    }

    fun onPlaceSelectionWithValidation(place: PredictionUiModel) {
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            locationEventBus.send(LocationEvents.OnWorking)
            // The two checks are separate ifs on distinct origins, so at most one branch runs; a
            // row of any other origin triggers OnWorking and nothing else.
            if (place.origin == PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS)
                handleSelectionRecentlyAddress(place)
            if (place.origin == PredictionOrigin.FROM_OPEN_GPS_SETTINGS_ON_BOARDING)
                tryToFetchLocation()
        }
    }

    fun openAutocomplete() {
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            // Opens autocomplete with an empty starting query.
            locationEventBus.send(LocationEvents.OnShowAutocomplete(String.empty()))
        }
    }

    /**
     * One-off screen actions delivered through actions: NavigateToGpsSettings carries no data,
     * while OnLocationFetched carries the country flag from the location fetch.
     */
    sealed class Actions {
        object NavigateToGpsSettings : Actions()
        data class OnLocationFetched(val isAnotherCountry: Boolean) : Actions()
    }
}
