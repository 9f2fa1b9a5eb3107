package com.renretix.location_flows.address_search.delivery.viewmodels.v2

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_flows.address_search.domain.usecases.CheckIfSearchLocationDataIsValid
import com.renretix.location_flows.address_search.domain.usecases.CleanDraft
import com.renretix.location_flows.address_search.domain.usecases.FindSavedStreetByCoordinates
import com.renretix.location_flows.address_search.domain.usecases.GetAddressById
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation
import com.renretix.location_flows.address_search.services.ViewTextsHelper
import com.renretix.location_flows.address_search.tracking.SearchAddressTracking
import com.renretix.location_flows.core.domain.entities.ValidationPlace
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.delivery.extensions.toSearchLocation
import com.renretix.location_flows.core.delivery.models.UiValidationData
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace
import com.renretix.location_flows.core.domain.usecases.ShouldShowWarningOutOfCountry
import com.renretix.location_flows.di.hilt.LocationFlowsIoDispatcherType
import com.renretix.location_flows.tracking.domain.events.ActivateLocationOrigin
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import com.renretix.models.models.location.Address
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The location search screen's state (LocationSearchFragment): the location the map pin or the
 * autocomplete names, the screen's steps (map, search box, saved addresses, the out-of-country and
 * GPS warnings), the check of the chosen location before the flow confirms it, and the user's saved
 * addresses and current position as shortcuts.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val reportChangeLocation: ReportChangeLocation,
    private val searchAddressTracking: SearchAddressTracking,
    private val getUserAddressById: GetAddressById,
    private val checkIfSearchLocationDataIsValid: CheckIfSearchLocationDataIsValid,
    private val locationEventBus: LocationEventBus,
    private val shouldShowWarningOutOfCountry: ShouldShowWarningOutOfCountry,
    private val cleanDraft: CleanDraft,
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val resolveFetchCurrentLocation: ResolveFetchCurrentLocation,
    private val textsHelper: ViewTextsHelper,
    private val saveSelectedPlace: SaveSelectedPlace,
    private val findSavedStreetByCoordinates: FindSavedStreetByCoordinates,
    @LocationFlowsIoDispatcherType
    private val secondaryDispatcherType: DispatcherType,
) : ViewModel() {

    sealed class ViewState {
        object Searching : ViewState()
        object NoAddress : ViewState()
        data class OnSearchBoxSelected(val searchLocation: SearchLocation?) : ViewState()
        data class OnSearchBoxSelectedChangesUx(val searchLocation: SearchLocation?) : ViewState()
        object LoadMap : ViewState()
        object LoadMapFromResult : ViewState()
        object ShowWarningOutOfCountry : ViewState()
        object ShowWarningLocationProviderDisabled : ViewState()
        data class OnLocationFetched(val isAnotherCountry: Boolean) : ViewState()
        object LoadUserAddresses : ViewState()
    }

    sealed class Navigation {
        object OpenValidationPlace : Navigation()
        data class KeepInMap(val place: Place) : Navigation()
    }

    private val _searchLocation = MutableLiveData<SearchLocation>()
    val searchLocation: LiveData<SearchLocation> by lazy { _searchLocation }

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> by lazy { _viewState }

    private val _uiValidationData = MutableLiveData<UiValidationData>()
    val uiValidationData: LiveData<UiValidationData> by lazy { _uiValidationData }

    private val _navigation = MutableLiveData<Navigation>()
    val navigation: LiveData<Navigation> by lazy { _navigation }

    val eventBusReceived: LiveData<LocationEvents> by lazy {
        locationEventBus.subscribe().asLiveData()
    }

    /**
     * A place chosen before the screen opened (the on-boarding search) is shown at once and the map
     * opens on it without naming the point again; otherwise the map names where it opens.
     */
    fun init() = launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
        val selectedPlace = locationFlowContextRepository.selectedPlace
        if (selectedPlace != null) {
            _searchLocation.value = selectedPlace.toSearchLocation()
            _viewState.value = ViewState.LoadMapFromResult
        } else {
            _viewState.value = ViewState.LoadMap
        }
        checkIfLocationIsOfCurrentCountry()
    }

    /** The confirmation flow always names the point the map opens on. */
    fun initForConfirmationFlow() {
        _viewState.value = ViewState.LoadMap
    }

    /**
     * Each opening of the map reloads the saved addresses (the user's country may have changed);
     * outside the confirmation flow it starts the submission tracking from the screen's origin.
     */
    fun checkToLoadUserAddresses(origins: Origins, isConfirmationFlow: Boolean) =
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            if (!isConfirmationFlow) searchAddressTracking.setStartLocationOriginAsync(origins)
            _viewState.value = ViewState.LoadUserAddresses
        }

    fun trackHasSavedAddress(hasSavedAddress: Boolean) = launchTaskViewModel(dispatcherType = secondaryDispatcherType) {
        searchAddressTracking.sendCompleteTrackStartSubmission(hasSavedAddress)
    }

    fun checkIfLocationIsOfCurrentCountry() = launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
        if (shouldShowWarningOutOfCountry()) _viewState.value = ViewState.ShowWarningOutOfCountry
    }

    fun searchingLocation() {
        _viewState.value = ViewState.Searching
    }

    fun setLocationNotResult() {
        _viewState.value = ViewState.NoAddress
    }

    /**
     * The pin's address, with the street the user saved at that point (the home address or a recent
     * search) in place of the geocoded one.
     */
    fun changeSearchLocationFromReverseGeoCoding(reverseGeoCodedAddress: ReverseGeoCodedAddress) =
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            val searchLocation = reverseGeoCodedAddress.toSearchLocation()
            findSavedStreetByCoordinates(reverseGeoCodedAddress.lat, reverseGeoCodedAddress.lng)?.let {
                searchLocation.street = it.street
            }
            _searchLocation.value = searchLocation
        }

    fun changeSearchLocationFromAutocomplete(place: Place) = launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
        saveSelectedPlace(place)
        _searchLocation.value = place.toSearchLocation()
    }

    /** The on-boarding search: a complete place goes on to be validated on the map; else the pin stays for the user to fix. */
    fun resolveNavigationForOnBoarding(place: Place) = launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
        if (checkIfSearchLocationDataIsValid(place.toSearchLocation()) is ValidationPlace.SearchLocationIsValid) {
            saveSelectedPlace(place)
            _navigation.value = Navigation.OpenValidationPlace
        } else {
            _navigation.value = Navigation.KeepInMap(place)
        }
    }

    fun onSearchBoxSelected() {
        _viewState.value = ViewState.OnSearchBoxSelectedChangesUx(_searchLocation.value)
    }

    /** The search form closed: the box shows the location that was there before it opened. */
    fun onHideForm() {
        _searchLocation.value?.let { _searchLocation.value = it }
    }

    @StringRes
    fun getHeaderForAutocomplete(origins: Origins, isConfirmationFlow: Boolean): Int =
        if (isConfirmationFlow) {
            textsHelper.getBottomSheetMapHeaderForPlaceConfirmation()
        } else {
            textsHelper.getHeaderForAutocompleteScreen(origins)
        }

    /**
     * A complete location is confirmed; one without a street asks for it; one outside every
     * delivery area keeps its point for the tracking and shows the out-of-zone dialog.
     */
    fun validateSearchLocation() {
        val searchLocation = _searchLocation.value ?: return
        _uiValidationData.value = when (val validation = checkIfSearchLocationDataIsValid(searchLocation)) {
            is ValidationPlace.SearchLocationIsValid -> UiValidationData.SearchLocationIsValid(validation.searchLocation)
            is ValidationPlace.StreetIsRequired -> UiValidationData.StreetIsNotValid
            is ValidationPlace.AreaIsRequired -> {
                searchAddressTracking.saveLatLonOutOfDeliveryZone(validation.latitude, validation.longitude)
                UiValidationData.DeliveryOutOfZone
            }
        }
    }

    fun onUserAddressSelected(addressId: Long) = launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
        getUserAddressById(addressId)?.let { selectAddress(it) }
    }

    fun onMyAddressSelected(address: Address) = launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
        selectAddress(address)
    }

    private suspend fun selectAddress(address: Address) {
        searchAddressTracking.saveLocationMethod(LocationMethod.MY_ADDRESSES)
        searchAddressTracking.trackFinishSubmission()
        reportChangeLocation.reportAddressChanged(address)
    }

    fun setLocationMethodGPSInTrackingAttributes() {
        searchAddressTracking.saveLocationMethod(LocationMethod.GPS)
    }

    fun onCurrentLocationClicked() {
        searchAddressTracking.trackCurrentLocationClicked(ActivateLocationOrigin.ADDRESS_FORM)
        tryToFetchLocation()
    }

    /**
     * The device's position, while the screen shows it is working; a position that cannot be had
     * (GPS off or no permission) asks the user to turn the location on.
     */
    fun tryToFetchLocation() = launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
        locationEventBus.send(LocationEvents.OnWorking)
        resolveFetchCurrentLocation.fetchLocation(
            onFetched = { isAnotherCountry -> _viewState.postValue(ViewState.OnLocationFetched(isAnotherCountry)) },
            onError = { _viewState.postValue(ViewState.ShowWarningLocationProviderDisabled) },
        )
        locationEventBus.send(LocationEvents.OnStopWorking)
    }

    fun cleanLocationDraft() = launchTaskViewModel(dispatcherType = secondaryDispatcherType) {
        cleanDraft()
    }
}
