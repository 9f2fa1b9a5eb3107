/*
 * Drives the onboarding address-search screen. initialize builds the list the screen shows: a GPS
 * shortcut, then the predictions for an empty query, then a change-country entry, published
 * through a StateFlow that starts as Loading. A tapped row goes through
 * onPlaceSelectionWithValidation, which opens a progress dialog on locationEventBus and dispatches
 * on the place origin. Outcomes reach the UI as Event or Navigation LiveData values, while dialog
 * show and cancel requests travel over the bus and come back through eventBusReceived. Each
 * selection path also records a submission method for tracking.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels.v2

import com.renretix.location_flows.tracking.domain.repositories.UserAddressesTrackingRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.renretix.commons.util.functions.launchWork
import com.renretix.models.models.location.Address
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionStarted
import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionMethod
import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionOrigin
import com.renretix.location_flows.address_search.domain.entities.OnBoardingSelection
import com.renretix.location_flows.address_search.domain.usecases.GetAddressById
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById
import com.renretix.location_flows.address_search.domain.usecases.GetSearchPredictionUseCase
import com.renretix.location_flows.address_search.domain.usecases.MatchingAddressChangeCountry
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace
import com.renretix.location_flows.gated_communities.domain.usecases.ShouldShowGatedCommunityFlow
import com.renretix.location_flows.tracking.domain.events.ActivateLocationOrigin
import com.renretix.performance.PerformanceTracer
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import eventbus.AddressFormAction
import com.renretix.location_flows.commons.bus.LocationEventBus
import navigation.GoToOnBoardingLocation
import places.AddressesLoadState
import places.SearchPlace
import predictions.PredictionItem
import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.servicecore.repositories.LocationRepository
import searchstring.AddressSearchProvider
import trace.PerformanceTrace
import tracking.Tracking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class OnBoardingSearchLocationComposeViewModel(
    private val tracking: Tracking,
    private val locationEventBus: LocationEventBus,
    private val getAddressById: GetAddressById,
    private val getRecentlySearchedAddressById: GetRecentlySearchedAddressById,
    private val getSearchPredictionUseCase: GetSearchPredictionUseCase,
    private val locationDataRepository: LocationRepository,
    private val addressSearchString: AddressSearchProvider,
    private val saveSelectedPlace: SaveSelectedPlace,
    private val trackingAttributesRepository: TrackingAttributesRepository,
    private val reportChangeLocation: ReportChangeLocation,
    private val matchingAddressChangeCountry: MatchingAddressChangeCountry,
    private val goToOnBoardingLocation: GoToOnBoardingLocation,
    private val trackLocationSubmissionStarted: TrackLocationSubmissionStarted,
    private val shouldShowGatedCommunityFlow: ShouldShowGatedCommunityFlow,
    private val userAddressesTrackingRepository: UserAddressesTrackingRepository,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Holds a trace only between startPerformanceTrace and stopPerformanceTrace; stopping resets
     * it to null, so a later stop does nothing.
     */
    private var performanceTrace: PerformanceTrace? = null

    /**
     * Stays Loading until initialize emits Loaded; nothing in this class emits any other state.
     */
    private val mAddressesLoadState = MutableStateFlow<AddressesLoadState<SearchPlace>>(AddressesLoadState.Loading())
    val addressesLoadState by lazy { mAddressesLoadState.asStateFlow() }

    /**
     * Written through value, which LiveData accepts only on the main thread, so every writer runs
     * on dispatcherProvider.main().
     */
    private val mEvent = MutableLiveData<Event>()
    val event: LiveData<Event> by lazy { mEvent }

    private val mNavigate = MutableLiveData<Navigation>()
    val navigate: LiveData<Navigation> by lazy { mNavigate }

    /**
     * Seeded from the provider at construction and read again in initialize after predictions
     * arrive; the StateFlow emits again only if the string has changed.
     */
    private val mOnBoardingSearchString = MutableStateFlow(value = addressSearchString.getSearchString())
    val onBoardingSearchString by lazy { mOnBoardingSearchString.asStateFlow() }

    /**
     * Exposes the bus that this class writes dialog actions to; the lazy delegate defers receive()
     * until first access.
     */
    val eventBusReceived by lazy { locationEventBus.receive().asLiveData() }

    fun trackActivateLocationOrigin(origin: ActivateLocationOrigin) =
        tracking.trackActivateLocationOrigin(origin)

    fun emitCancelProgressDialog() {
        launchWork(dispatcher = dispatcherProvider.main()) {
            locationEventBus.send(value = AddressFormAction.CancelProgressDialog)
        }
    }

    fun emitShowProgressDialog() {
        launchWork(dispatcher = dispatcherProvider.main()) {
            locationEventBus.send(value = AddressFormAction.ShowProgressDialog)
        }
    }

    /**
     * Records a GPS submission first, then emits OnMatchingAddress only when execute returns
     * false; a true result emits nothing.
     */
    fun executeMatching() {
        launchWork(dispatcher = dispatcherProvider.main()) {
            tracking.trackSubmission(submissionMethod = LocationSubmissionMethod.GPS)
            val executeMatching = matchingAddressChangeCountry.execute()
            if (executeMatching.not()) mEvent.value = Event.OnMatchingAddress
        }
    }

    /**
     * If the use case returns three predictions, the list holds five: GPS at index 0, predictions
     * at 1 to 3 and the change-country entry at 4. The trace spans the fetch and the Loaded
     * emission.
     */
    fun initialize() {
        launchWork(dispatcher = dispatcherProvider.main()) {
            startPerformanceTrace()
            trackStartSubmission()
            // The GPS shortcut leads the list and the change-country entry closes it.
            val onBoardingPredictions: MutableList<SearchPlace> =
                mutableListOf(
                    SearchPlace(
                        id = "",
                        tag = "cta_gps",
                        origin = PredictionOrigin.FROM_OPEN_GPS_SETTINGS,
                    ),
                )
            val predictions = getSearchPredictionUseCase.execute(
                input = "",
                onBoarding = true,
            )
            mOnBoardingSearchString.emit(addressSearchString.getSearchString())
            onBoardingPredictions.addAll(predictions.map { it.toPlace() })
            onBoardingPredictions.add(buildChangeCountryPlace())
            val addressesLoadState = AddressesLoadState.Loaded(addresses = onBoardingPredictions)
            mAddressesLoadState.emit(value = addressesLoadState)
            stopPerformanceTrace()
        }
    }

    /**
     * Runs on the io dispatcher, which is possible because it sets no LiveData. Unlike the other
     * paths, it stores the submission method on the attributes repository rather than calling
     * trackSubmission.
     */
    fun onMyAddressSelected(address: Address, itemPosition: Int) {
        launchWork(dispatcher = dispatcherProvider.io()) {
            userAddressesTrackingRepository.track(Origins.ON_BOARDING, itemPosition, address.uuid)
            trackingAttributesRepository.setSubmissionMethod(LocationSubmissionMethod.MY_ADDRESSES)
            reportChangeLocation.execute((address), true)
        }
    }

    /**
     * Dispatches on the place origin. The GPS shortcut and ordinary predictions fall into else,
     * which sends DefaultPlaceSelection instead of a cancel.
     */
    fun onPlaceSelectionWithValidation(itemPosition: Int, place: SearchPlace) {
        launchWork(dispatcher = dispatcherProvider.main()) {
            // The progress dialog is shown before branching; each branch must cancel it itself,
            // including when a lookup returns null and no event is emitted.
            locationEventBus.send(value = AddressFormAction.ShowProgressDialog)
            when (place.origin) {
                PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS -> handleSelectionRecentlyAddress(place, itemPosition)
                // toLong throws on a non-numeric id, such as the empty id of the built entries, so
                // places with this origin must carry numeric ids.
                PredictionOrigin.FROM_MY_ADDRESSES -> handleAddressSelected(place.id.toLong(), itemPosition)
                PredictionOrigin.FROM_CHANGE_COUNTRY -> handlerChangeCountry()
                else -> locationEventBus.send(value = AddressFormAction.DefaultPlaceSelection)
            }
        }
    }

    /**
     * Cancels any open progress dialog before the screen leaves for the GPS settings.
     */
    fun openGpsSettings() {
        launchWork(dispatcher = dispatcherProvider.main()) {
            locationEventBus.send(value = AddressFormAction.CancelProgressDialog)

            mNavigate.value = Navigation.NavigateToGpsSetting
        }
    }

    /**
     * Because the test is != true, a null place counts as not an interest point. Such selections
     * are tracked with a null uuid, and only interest points skip tracking.
     */
    fun resolveOnBoardingDataNavigation(selection: OnBoardingSelection, itemPosition: Int) {
        launchWork(dispatcher = dispatcherProvider.main()) {
            if (selection.place?.isInterestPoint != true)
                userAddressesTrackingRepository.track(Origins.ON_BOARDING, itemPosition, null)
            handleNavigateToValidationMap(selection = selection)
        }
    }

    /**
     * Navigates through the injected navigator rather than through mNavigate, so observers of
     * navigate never see this move.
     */
    fun handleGoToOnBoardingSelectionCountry() {
        launchWork(dispatcher = dispatcherProvider.main()) {
            goToOnBoardingLocation.navigate()
        }
    }

    /**
     * When no address matches the id, only the progress dialog opened by the caller is cancelled:
     * no tracking and no event.
     */
    private suspend fun handleAddressSelected(addressId: Long, itemPosition: Int) {
        val address = getAddressById.execute(addressId)
        if (address == null) locationEventBus.send(value = AddressFormAction.CancelProgressDialog)
        address?.run {
            tracking.trackSubmission(LocationSubmissionMethod.MY_ADDRESSES)
            mEvent.value = Event.OnSelectedAddress(address = this, itemPosition = itemPosition)
            locationEventBus.send(value = AddressFormAction.CancelProgressDialog)
        }
    }

    /**
     * Unlike handleAddressSelected, it records the submission before the lookup, so a missing
     * address is still tracked.
     */
    private suspend fun handleSelectionRecentlyAddress(place: SearchPlace, itemPosition: Int) {
        tracking.trackSubmission(LocationSubmissionMethod.RECENTLY_SEARCHED)
        val address = getRecentlySearchedAddressById.execute(place.id)
        if (address == null) locationEventBus.send(value = AddressFormAction.CancelProgressDialog)
        address?.run {
            mEvent.value = Event.OnSelectedRecentlyAddress(address = this, itemPosition = itemPosition)
            locationEventBus.send(value = AddressFormAction.CancelProgressDialog)
        }
    }

    /**
     * Starts its own launchWork block from inside the caller's, cancels the dialog the caller
     * opened and then requests the country screen.
     */
    private fun handlerChangeCountry() {
        launchWork(dispatcher = dispatcherProvider.main()) {
            locationEventBus.send(value = AddressFormAction.CancelProgressDialog)
            mNavigate.value = Navigation.NavigateToCountry
        }
    }

    /**
     * Saves the place only when it is present, but the gated-community check still receives the
     * nullable place. A true result routes to the correction map and a false one to the validation
     * map, each carrying the whole selection.
     */
    private fun handleNavigateToValidationMap(selection: OnBoardingSelection) {
        launchWork(dispatcher = dispatcherProvider.main()) {
            selection.place?.let { saveSelectedPlace.execute(it) }
            val shouldShowGatedFlow = shouldShowGatedCommunityFlow.execute(selection.place)
            if (shouldShowGatedFlow) {
                mNavigate.value = Navigation.NavigateToGCCorrectionMap(onBoardingData = selection)
            } else {
                mNavigate.value = Navigation.NavigateToValidationMap(onBoardingData = selection)
            }
        }
    }

    /**
     * The trace is named by PERFORMANCE_SCREEN_TRACE and is started as soon as it is created.
     */
    private fun startPerformanceTrace() {
        performanceTrace = PerformanceTracer.create(PERFORMANCE_SCREEN_TRACE).apply {
            start()
        }
    }

    private fun stopPerformanceTrace() {
        performanceTrace?.stop()
        performanceTrace = null
    }

    /**
     * Invokes the use case with the ONBOARDING origin inside its own launchWork block, separate
     * from the caller's.
     */
    private fun trackStartSubmission() {
        launchWork(dispatcher = dispatcherProvider.main()) {
            trackLocationSubmissionStarted(LocationSubmissionOrigin.ONBOARDING)
        }
    }

    /**
     * Gives the closing entry an empty id and the repository's current location as its
     * coordinates.
     */
    private fun buildChangeCountryPlace(): SearchPlace {
        return SearchPlace(
            id = "",
            tag = "cta_country",
            origin = PredictionOrigin.FROM_CHANGE_COUNTRY,
            addressCoordinates = locationDataRepository.currentLocation(),
        )
    }

    /**
     * Copies the prediction title into description; SearchPlace parameters not named here keep
     * their defaults.
     */
    private fun PredictionItem.toPlace() = SearchPlace(
        description = this.title,
        id = this.id,
        tag = this.tag,
        origin = this.origin,
    )

    /**
     * One-shot screen moves. The two map targets differ only in which map receives the same
     * OnBoardingSelection.
     */
    sealed interface Navigation {
        data class NavigateToValidationMap(val onBoardingData: OnBoardingSelection) : Navigation

        data class NavigateToGCCorrectionMap(val onBoardingData: OnBoardingSelection) : Navigation

        data object NavigateToGpsSetting : Navigation

        data object NavigateToCountry : Navigation
    }

    /**
     * Selection results for the UI. OnMatchingAddress comes only from executeMatching, and the
     * other two come only from successful id lookups.
     */
    sealed interface Event {
        data class OnSelectedAddress(val address: Address, val itemPosition: Int) : Event

        data class OnSelectedRecentlyAddress(val address: RecentlySearchedAddress, val itemPosition: Int) : Event

        data object OnMatchingAddress : Event
    }

    /**
     * Name under which PerformanceTracer records the screen-load trace.
     */
    private companion object {
        const val PERFORMANCE_SCREEN_TRACE = "OnBoardingSearchLocationTrace"
    }
}
