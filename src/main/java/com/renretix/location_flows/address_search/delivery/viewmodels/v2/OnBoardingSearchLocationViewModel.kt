/*
 * Builds the onboarding list of location choices and turns a tap on one of them into an event, a
 * navigation request or a location fetch. initialize posts a loading state, then a list that
 * starts with a GPS call-to-action, continues with predictions for an empty query and ends with a
 * change-country call-to-action. onPlaceSelectionWithValidation routes a tapped item by its origin
 * to a recent search, a saved address, the country screen or the GPS fetch. That route sends
 * OnWorking on the location event bus first, and the handlers send OnStopWorking when they finish.
 * Screens observe results through the event, navigate and list LiveData.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.renretix.commons.util.functions.DispatcherType.IO
import com.renretix.commons.util.functions.DispatcherType.MAIN
import com.renretix.commons.util.functions.launchTaskViewModelWithDelay
import com.renretix.location_flows.address_search.delivery.helpers.AddressSearchStringHelper
import com.renretix.location_flows.address_search.delivery.models.UIOnBoardingSearchFormModel
import com.renretix.location_flows.address_search.delivery.views.events.OnFetchedLocation
import com.renretix.location_flows.address_search.delivery.views.events.OnMatchingAddress
import com.renretix.location_flows.address_search.delivery.views.events.OnNavigateToCountry
import com.renretix.location_flows.address_search.delivery.views.events.OnNavigateToGpsSettings
import com.renretix.location_flows.address_search.delivery.views.events.OnNavigateToValidationMap
import com.renretix.location_flows.address_search.delivery.views.events.OnOpenAutoComplete
import com.renretix.location_flows.address_search.delivery.views.events.OnSelectedAddress
import com.renretix.location_flows.address_search.delivery.views.events.OnSelectedRecentlyAddress
import com.renretix.location_flows.address_search.domain.entities.OnBoardingSelection
import com.renretix.location_flows.address_search.domain.usecases.GetAddressById
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById
import com.renretix.location_flows.address_search.domain.usecases.GetSearchPredictionUseCase
import com.renretix.location_flows.address_search.domain.usecases.MatchingAddressChangeCountry
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation
import com.renretix.location_flows.address_search.tracking.SearchAddressTracking
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.commons.bus.v2.LocationEvent
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.core.delivery.utils.toUiModel
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_flows.core.domain.entities.PredictionOrigin.FROM_CHANGE_COUNTRY
import com.renretix.location_flows.core.domain.entities.PredictionOrigin.FROM_MY_ADDRESSES
import com.renretix.location_flows.core.domain.entities.PredictionOrigin.FROM_OPEN_GPS_SETTINGS
import com.renretix.location_flows.core.domain.entities.PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace
import com.renretix.location_flows.tracking.domain.events.ActivateLocationOrigin
import com.renretix.location_flows.tracking.domain.events.LocationMethod.GPS
import com.renretix.location_flows.tracking.domain.events.LocationMethod.MY_ADDRESSES
import com.renretix.location_flows.tracking.domain.events.LocationMethod.RECENTLY_SEARCHED
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Two SearchAddressTracking instances are injected: tracking records location methods and the GPS
 * click, and searchAddressTracking only the finished submission.
 */
@HiltViewModel
class OnBoardingSearchLocationViewModel @Inject constructor(
    private val tracking: SearchAddressTracking,
    private val locationEventBus: LocationEventBus,
    private val getAddressById: GetAddressById,
    private val getRecentlySearchedAddressById: GetRecentlySearchedAddressById,
    private val getSearchPredictionUseCase: GetSearchPredictionUseCase,
    private val locationDataRepository: LocationDataRepository,
    private val addressSearchString: AddressSearchStringHelper,
    private val saveSelectedPlace: SaveSelectedPlace,
    private val trackingAttributesRepository: TrackingAttributesRepository,
    private val searchAddressTracking: SearchAddressTracking,
    private val reportChangeLocation: ReportChangeLocation,
    private val resolveFetchCurrentLocation: ResolveFetchCurrentLocation,
    private val matchingAddressChangeCountry: MatchingAddressChangeCountry
) : ViewModel() {

    /**
     * Goes from Loading to HasData on each initialize call; the list holds call-to-action rows as
     * well as real predictions.
     */
    private val mAddressesLoadState = MutableLiveData<UiListState<PredictionUiModel>>()
    val addressesLoadState: LiveData<UiListState<PredictionUiModel>> by lazy { mAddressesLoadState }

    /**
     * One-off screen events share this holder; postValue hands the value to the main thread, so it
     * can also be called from the IO task.
     */
    private val mEvent = MutableLiveData<LocationEvent>()
    val event: LiveData<LocationEvent> by lazy { mEvent }

    /**
     * Navigation targets are kept apart from mEvent so a screen can observe them separately.
     */
    private val mNavigate = MutableLiveData<LocationEvent>()
    val navigate: LiveData<LocationEvent> by lazy { mNavigate }

    /**
     * Set by initialize; openAutocomplete reads its current value, so it has nothing to send until
     * that posted value has arrived.
     */
    private val mOnBoardingSearchString = MutableLiveData<UIOnBoardingSearchFormModel>()
    val onBoardingSearchString: LiveData<UIOnBoardingSearchFormModel> by lazy { mOnBoardingSearchString }

    /**
     * Created on first access; asLiveData collects the bus flow only while the LiveData has active
     * observers.
     */
    val eventBusReceived: LiveData<LocationEvents> by lazy {
        locationEventBus.subscribe().asLiveData()
    }

    /**
     * A row with no text whose predictionId is the GPS marker; the origin passed in decides how a
     * tap on it is routed.
     */
    private fun createCallToActionPredictionItem(origin: PredictionOrigin): PredictionUiModel {
        return PredictionUiModel(
            title = String.empty(),
            description = String.empty(),
            predictionId = CTA_GPS_VALUE,
            origin = origin,
        )
    }

    /**
     * Reads the selected country when the list is built, so the row shows the country current at
     * initialize time.
     */
    private fun createCallToChangeCountry(): PredictionUiModel {
        val selectedCountry = locationDataRepository.getSelectedCountry()
        return PredictionUiModel(
            title = String.empty(),
            description = String.empty(),
            predictionId = CTA_CHANGE_COUNTRY_VALUE,
            origin = FROM_CHANGE_COUNTRY,
            country = selectedCountry
        )
    }

    /**
     * Runs inside the task started by onPlaceSelectionWithValidation, after OnWorking was sent.
     */
    private suspend fun handleAddressSelected(addressId: Long) {
        tracking.saveLocationMethod(MY_ADDRESSES)

        // When no address matches the id, nothing is posted; OnStopWorking is sent either way, so
        // the working state set by the caller ends.
        getAddressById(addressId)?.run {
            mEvent.postValue(OnSelectedAddress.build(this))
        }
        locationEventBus.send(LocationEvents.OnStopWorking)
    }

    /**
     * A null place skips saving but still posts the navigation; a present place is saved before
     * the navigation is posted.
     */
    private suspend fun handleNavigateToValidationMap(onBoardingData: OnBoardingSelection) {
        onBoardingData.place?.let {
            saveSelectedPlace(it)
        }
        mNavigate.postValue(OnNavigateToValidationMap.build(onBoardingData))
    }

    /**
     * The row's predictionId is used as the recent-search key as is, while saved addresses parse
     * it to a Long.
     */
    private suspend fun handleSelectionRecentlyAddress(place: PredictionUiModel) {
        tracking.saveLocationMethod(RECENTLY_SEARCHED)

        val predictionId = place.predictionId

        // As with saved addresses, a missing recent search posts nothing and still ends the
        // working state.
        getRecentlySearchedAddressById(predictionId)?.run {
            mEvent.postValue(OnSelectedRecentlyAddress.build(this))
        }
        locationEventBus.send(LocationEvents.OnStopWorking)
    }

    /**
     * Starts its own task rather than suspending, so the caller's when branch returns at once;
     * OnStopWorking goes out before the navigation post.
     */
    private fun handlerChangeCountry() =
        launchTaskViewModelWithDelay(0L, MAIN) {
            locationEventBus.send(LocationEvents.OnStopWorking)
            mNavigate.postValue(OnNavigateToCountry.build())
        }

    /**
     * Callback handed to resolveFetchCurrentLocation; posts the fetched flag, then ends the
     * working state.
     */
    @androidx.annotation.VisibleForTesting
    fun onLocationFetched(fetched: Boolean) {
        launchTaskViewModelWithDelay(0L, MAIN) {
            mEvent.postValue(OnFetchedLocation.build(fetched))
            locationEventBus.send(LocationEvents.OnStopWorking)
        }
    }

    /**
     * Error callback of the fetch; it leads to the GPS settings screen instead of posting an
     * event.
     */
    @androidx.annotation.VisibleForTesting
    fun onLocationFetchedError() {
        launchTaskViewModelWithDelay(0L, MAIN) {
            openGpsSettings()
        }
    }

    /**
     * Records the current-location click with ADDRESS_FORM origin, ends the working state, then
     * asks for the GPS settings screen.
     */
    private suspend fun openGpsSettings() {
        tracking.trackCurrentLocationClicked(ActivateLocationOrigin.ADDRESS_FORM)
        locationEventBus.send(LocationEvents.OnStopWorking)
        mNavigate.postValue(OnNavigateToGpsSettings.build())
    }

    /**
     * Reached for FROM_OPEN_GPS_SETTINGS and any origin not matched; it sends OnWorking again
     * after the caller's, and the working state is ended by onLocationFetched or, through
     * openGpsSettings, by onLocationFetchedError.
     */
    private fun tryToFetchLocation() =
        launchTaskViewModelWithDelay(0L, IO) {
            locationEventBus.send(LocationEvents.OnWorking)
            resolveFetchCurrentLocation.fetchLocation(
                onFetched = ::onLocationFetched,
                onError = ::onLocationFetchedError
            )
        }

    /**
     * OnMatchingAddress is posted only after matchingAddressChangeCountry returns, with GPS saved
     * as the location method beforehand.
     */
    fun executeMatching() {
        launchTaskViewModelWithDelay(0L, MAIN) {
            tracking.saveLocationMethod(GPS)
            matchingAddressChangeCountry()
            mEvent.postValue(OnMatchingAddress.build())
        }
    }

    /**
     * Loading is posted before the task starts, so observers see it first. Example: two
     * predictions give four rows, cta_gps, the two mapped predictions, then cta_country.
     */
    fun initialize() {
        mAddressesLoadState.postValue(UiListState.Loading())

        launchTaskViewModelWithDelay(0L, MAIN) {
            // The GPS call-to-action goes first, the change-country one last
            val items =
                mutableListOf(createCallToActionPredictionItem(FROM_OPEN_GPS_SETTINGS))

            // The empty string asks for predictions without typed text; the second argument is
            // passed as true.
            val predictionList = getSearchPredictionUseCase(String.empty(), true)

            // withUserAddresses is true as soon as one prediction comes from saved addresses, e.g.
            // one FROM_MY_ADDRESSES among five recent searches.
            val textForm = addressSearchString.getStringsOnBoardingSearch(
                withUserAddresses = predictionList.any { it.origin == FROM_MY_ADDRESSES }
            )

            mOnBoardingSearchString.postValue(textForm)

            // The predictions keep the order returned by the use case.
            items.addAll(predictionList.map { it.toUiModel() })
            items.add(createCallToChangeCountry())
            mAddressesLoadState.postValue(UiListState.HasData(items))
        }
    }

    /**
     * Only tracks and reports the change; nothing is sent on the event bus or posted to LiveData.
     */
    fun onMyAddressSelected(address: Address) {
        launchTaskViewModelWithDelay(0L, MAIN) {
            trackingAttributesRepository.setLocationMethod(MY_ADDRESSES)
            searchAddressTracking.trackFinishSubmission()
            reportChangeLocation.reportAddressChanged(address)
        }
    }

    /**
     * The recent-search and saved-address branches wait for their lookup, while the country and
     * GPS branches start new tasks and return.
     */
    fun onPlaceSelectionWithValidation(place: PredictionUiModel) {
        launchTaskViewModelWithDelay(0L, MAIN) {
            locationEventBus.send(LocationEvents.OnWorking)

            when (place.origin) {
                FROM_RECENTLY_SEARCHED_ADDRESS -> handleSelectionRecentlyAddress(place)
                // predictionId must hold a decimal number here; toLong throws
                // NumberFormatException otherwise.
                FROM_MY_ADDRESSES -> handleAddressSelected(place.predictionId.toLong())
                FROM_CHANGE_COUNTRY -> handlerChangeCountry()
                else -> tryToFetchLocation()
            }
        }
    }

    /**
     * Posts nothing when initialize has not yet delivered the form strings.
     */
    fun openAutocomplete() {
        mOnBoardingSearchString.value?.let {
            mEvent.postValue(OnOpenAutoComplete.build(it))
        }
    }

    fun resolveOnBoardingDataNavigation(onBoardingData: OnBoardingSelection) {
        launchTaskViewModelWithDelay(0L, MAIN) {
            handleNavigateToValidationMap(onBoardingData)
        }
    }

    /**
     * These ids mark call-to-action rows in the list; taps are routed by origin, not by these
     * values.
     */
    private companion object {
        private const val CTA_CHANGE_COUNTRY_VALUE = "cta_country"
        private const val CTA_GPS_VALUE = "cta_gps"
    }
}
