/*
 * Drives an onboarding address search screen: `initialize` builds a list with a GPS call-to-action
 * first, the predictions for an empty query next, and a change-country row last, and posts it as a
 * `UiListState`. It also picks the header texts from whether any saved address came back. A tapped
 * row goes to `onPlaceSelectionWithValidation`, which routes it by its origin to one handler. The
 * handlers bracket their work with `OnWorking` and `OnStopWorking` events on the location event
 * bus. Results reach the screen as bus events, as one-shot `Actions`, or as `Navigation` values.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.DispatcherType.MAIN
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_flows.address_search.domain.entities.OnBoardingSelection
import com.renretix.location_flows.address_search.domain.usecases.GetAddressById
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById
import com.renretix.location_flows.address_search.domain.usecases.GetSearchPredictionUseCase
import com.renretix.location_flows.address_search.domain.usecases.MatchingAddressChangeCountry
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation
import com.renretix.location_flows.address_search.services.ViewTextsHelper
import com.renretix.location_flows.address_search.tracking.SearchAddressTracking
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.core.delivery.utils.toUiModel
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_flows.core.domain.entities.PredictionOrigin.FROM_CHANGE_COUNTRY
import com.renretix.location_flows.core.domain.entities.PredictionOrigin.FROM_MY_ADDRESSES
import com.renretix.location_flows.core.domain.entities.PredictionOrigin.FROM_OPEN_GPS_SETTINGS
import com.renretix.location_flows.core.domain.entities.PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace
import com.renretix.location_flows.di.hilt.LocationFlowsIoDispatcherType
import com.renretix.location_flows.tracking.domain.events.ActivateLocationOrigin
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import com.renretix.models.extensions.empty
import com.renretix.models.location.event.LocationChanged
import com.renretix.models.location.repositories.LocationDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filter

@HiltViewModel
class OnBoardingSearchLocationViewModel @Inject constructor(
    private val tracking: SearchAddressTracking,
    private val locationEventBus: LocationEventBus,
    private val getSearchPredictionUseCase: GetSearchPredictionUseCase,
    private val getRecentlySearchedAddressById: GetRecentlySearchedAddressById,
    private val getAddressById: GetAddressById,
    private val resolveFetchCurrentLocation: ResolveFetchCurrentLocation,
    private val locationDataRepository: LocationDataRepository,
    private val matchingAddressChangeCountry: MatchingAddressChangeCountry,
    private val textsHelper: ViewTextsHelper,
    private val saveSelectedPlace: SaveSelectedPlace,
    @LocationFlowsIoDispatcherType private val dispatcherType: DispatcherType,
) : ViewModel() {
    /**
     * Some handlers set this with `value` and others with `postValue`. The `value` writes only
     * work because those coroutines run on the `MAIN` dispatcher.
     */
    private val _actions = MutableLiveData<Actions>()
    val actions: LiveData<Actions> by lazy { _actions }

    private val _navigation = MutableLiveData<Navigation>()
    val navigation: LiveData<Navigation> by lazy { _navigation }

    /**
     * Being lazy, the bus is subscribed on first access only. `asLiveData` collects the flow while
     * the LiveData has active observers.
     */
    val eventBusReceived: LiveData<LocationEvents> by lazy {
        locationEventBus.subscribe().asLiveData()
    }

    /**
     * States
     */
    private val _addressesLoadState = MutableLiveData<UiListState<PredictionUiModel>>()

    val addressesLoadState: LiveData<UiListState<PredictionUiModel>> = _addressesLoadState

    private val _screenTitle: MutableLiveData<Int> = MutableLiveData()

    val screenTitle: LiveData<Int> = _screenTitle

    private val _searchHint: MutableLiveData<Int> = MutableLiveData()
    val searchHint: LiveData<Int> = _searchHint

    private val _screenSubtitle: MutableLiveData<Int> = MutableLiveData()
    val screenSubtitle: LiveData<Int> = _screenSubtitle

    /**
     * Only `CountryChanged` events pass the filter, and `distinctUntilChanged` drops a value equal
     * to the one just emitted.
     */
    val locationChangeLivedata: LiveData<LocationChanged> by lazy {
        locationDataRepository.getLocationChangesFlow().filter {
            it is LocationChanged.CountryChanged
        }.asLiveData().distinctUntilChanged()
    }

    /**
     * The call-to-action rows have empty ids and descriptions. The origin and the title key are
     * what tell them apart from real predictions.
     */
    private fun createCallToActionPredictionItem(origin: PredictionOrigin = FROM_OPEN_GPS_SETTINGS): PredictionUiModel {
        // The default origin `FROM_OPEN_GPS_SETTINGS` matches no named branch in
        // `onPlaceSelectionWithValidation`. Tapping this row therefore falls to
        // `tryToFetchLocation`.
        return PredictionUiModel(
            predictionId = String.empty(),
            description = String.empty(),
            title = "cta_gps",
            origin = origin
        )
    }

    private fun createCallToChangeCountry(): PredictionUiModel {
        // The country is read once, when the list is built. The row keeps that country until
        // `initialize` runs again.
        val selectedCountry = locationDataRepository.selectedCountry
        return PredictionUiModel(
            predictionId = String.empty(),
            title = "cta_country",
            description = String.empty(),
            origin = FROM_CHANGE_COUNTRY,
            country = selectedCountry
        )
    }

    fun initialize() {
        // Loading is posted before the suspending use-case call, so the screen shows progress
        // while predictions load.
        _addressesLoadState.postValue(UiListState.Loading())
        launchTaskViewModel(dispatcherType = MAIN) {
            val result = mutableListOf<PredictionUiModel>()
            result.add(createCallToActionPredictionItem())

            val data = getSearchPredictionUseCase(String.empty(), true)
            // This flag only changes the header title that `setTextsForChangesUx` chooses. The
            // list content is not affected.
            val hasSavedAddresses = data.any { it.origin == FROM_MY_ADDRESSES }

            setTextsForChangesUx(hasSavedAddresses)

            // With two predictions returned, the posted list has four rows in this order: GPS
            // call-to-action, both predictions, change-country call-to-action.
            result.addAll(data.map { prediction -> prediction.toUiModel() })
            result.add(createCallToChangeCountry())

            _addressesLoadState.postValue(UiListState.HasData(result))
        }
    }

    fun onPlaceSelectionWithValidation(place: PredictionUiModel) {
        launchTaskViewModel(dispatcherType = MAIN) {
            // `OnWorking` goes out before routing, and each branch ends in a path that sends
            // `OnStopWorking`.
            locationEventBus.send(LocationEvents.OnWorking)

            when (place.origin) {
                FROM_RECENTLY_SEARCHED_ADDRESS -> handleSelectionRecentlyAddress(place)
                // Saved-address rows must carry a numeric id here. `toLong` throws
                // `NumberFormatException` on any other string.
                FROM_MY_ADDRESSES -> handleAddressSelected(place.predictionId.toLong())
                FROM_CHANGE_COUNTRY -> handlerChangeCountry()
                else -> tryToFetchLocation()
            }
        }
    }

    fun openAutocomplete() {
        launchTaskViewModel(dispatcherType = MAIN) {
            // The autocomplete opens with an empty query.
            locationEventBus.send(LocationEvents.OnShowAutocomplete(""))
        }
    }

    /**
     * OnStopWorking is sent whether or not the address is found.
     */
    private suspend fun handleAddressSelected(addressId: Long) {
        // The method is tracked before the lookup, so it is recorded even when no address is
        // found.
        tracking.saveLocationMethod(LocationMethod.MY_ADDRESSES)
        val address = getAddressById(addressId)
        if (address != null) {
            locationEventBus.send(LocationEvents.OnAddressSelected(address))
        }
        locationEventBus.send(LocationEvents.OnStopWorking)
    }

    sealed class Navigation {
        data class CloseOnBoarding(val onBoardingData: OnBoardingSelection) : Navigation()
        data class NavigateToValidationMap(val onBoardingData: OnBoardingSelection) : Navigation()
    }

    private suspend fun handleNavigateToValidationMap(onBoardingData: OnBoardingSelection) {
        // The place is saved only when present, and the save finishes before the navigation value
        // is posted.
        onBoardingData.place?.let { saveSelectedPlace(it) }
        _navigation.postValue(Navigation.NavigateToValidationMap(onBoardingData))
    }

    private suspend fun handleSelectionRecentlyAddress(place: PredictionUiModel) {
        tracking.saveLocationMethod(LocationMethod.RECENTLY_SEARCHED)
        // The recent-search lookup takes the raw string id, unlike `handleAddressSelected`, which
        // parses it to a `Long`.
        val address = getRecentlySearchedAddressById(place.predictionId)
        if (address != null) {
            locationEventBus.send(LocationEvents.OnRecentlyAddressSelected(address))
        }
        locationEventBus.send(LocationEvents.OnStopWorking)
    }

    /**
     * This starts its own `MAIN` coroutine because it writes `_actions` with `value`, which must
     * happen on the main thread.
     */
    private fun handlerChangeCountry() {
        launchTaskViewModel(dispatcherType = MAIN) {
            locationEventBus.send(LocationEvents.OnStopWorking)
            _actions.value = Actions.NavigateToCountry
        }
    }

    fun tryToFetchLocation() {
        // This runs on the injected dispatcher type, and the result callbacks launch back on
        // `MAIN`. `OnWorking` is sent here too because this method is also public and can be
        // called directly.
        launchTaskViewModel(dispatcherType = dispatcherType) {
            locationEventBus.send(LocationEvents.OnWorking)
            resolveFetchCurrentLocation.fetchLocation(onFetched = ::onLocationFetched, onError = ::onLocationFetchedError)
        }
    }

    /**
     * `isRegion` from the fetcher is passed on as `isAnotherCountry`. The action is posted before
     * `OnStopWorking` is sent.
     */
    private fun onLocationFetched(isRegion:Boolean) {
        launchTaskViewModel(dispatcherType = MAIN) {
            _actions.postValue(Actions.OnLocationFetched(isAnotherCountry = isRegion))
            locationEventBus.send(LocationEvents.OnStopWorking)
        }
    }

    /**
     * When the location fetch fails, the user is sent to the GPS settings instead.
     */
    private fun onLocationFetchedError() {
        launchTaskViewModel(dispatcherType = MAIN) {
            openGpsSettings()
        }
    }

    private suspend fun openGpsSettings() {
        // Tracking, then stopping the working state, then setting the action. The `value` write
        // relies on the caller running on `MAIN`.
        tracking.trackCurrentLocationClicked(ActivateLocationOrigin.ADDRESS_FORM)
        locationEventBus.send(LocationEvents.OnStopWorking)
        _actions.value = Actions.NavigateToGpsSettings
    }

    /**
     * `postValue` lets these texts be set from any thread. All three reach observers on the main
     * thread.
     */
    private fun setTextsForChangesUx(hasSavedAddresses: Boolean) {
        _searchHint.postValue(
            textsHelper.getOnBoardingBoxSearchHintChangesUx()
        )
        _screenSubtitle.postValue(
            textsHelper.getHeaderSubtitle()
        )
        _screenTitle.postValue(
            textsHelper.getHeaderTitle(
                origins = Origins.ON_BOARDING,
                withUserAddresses = hasSavedAddresses
            )
        )
    }

    /**
     * This is the public entry point for a completed onboarding selection. It saves the place if
     * there is one, then emits `NavigateToValidationMap`.
     */
    fun resolveOnBoardingDataNavigation(onBoardingData: OnBoardingSelection) {
        launchTaskViewModel(dispatcherType = MAIN) {
            handleNavigateToValidationMap(onBoardingData)
        }
    }

    /**
     * `MatchingAddress` is emitted only by `executeMatching`, after matching returns. The other
     * cases come from the country, GPS-settings and location-fetch paths.
     */
    sealed class Actions {
        object NavigateToGpsSettings : Actions()
        object NavigateToCountry : Actions()
        data class OnLocationFetched(val isAnotherCountry: Boolean) : Actions()
        object MatchingAddress : Actions()
    }

    /**
     * Closing only asks, through the bus, for the address form to hide. This ViewModel's state is
     * left as it is.
     */
    fun close() {
        launchTaskViewModel(dispatcherType = MAIN) {
            locationEventBus.send(LocationEvents.OnHideAddressForm)
        }
    }

    fun executeMatching() {
        // Observers get `MatchingAddress` only after `matchingAddressChangeCountry` has finished,
        // and the GPS method is tracked before it starts.
        launchTaskViewModel {
            tracking.saveLocationMethod(LocationMethod.GPS)
            matchingAddressChangeCountry()
            _actions.postValue(Actions.MatchingAddress)
        }
    }
}
