/*
 * Drives an address autocomplete screen. Text typed into the search bar is held in one state flow,
 * from which two derived flows produce a typing flag and a prediction list; mapLatest cancels a
 * search still running when a newer query arrives. Selecting a prediction resolves it according to
 * its origin, then either validates the place or forwards the found address. On the way it records
 * tracking attributes and posts form actions on the event bus. The showAddressSaved flag, set
 * through setShowAddressSaved, is passed into each later search.
 */
package com.renretix.location_flows.autocomplete.delivery.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.functions.launch
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.models.models.location.Address
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionStarted
import com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionStartedImpl
import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionMethod
import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionOrigin
import com.renretix.location_flows.autocomplete.domain.usecases.CheckIfPlaceSelectedIsValid
import com.renretix.location_flows.autocomplete.domain.usecases.ClearSessionToken
import com.renretix.location_flows.autocomplete.domain.usecases.ResolveSelectionItem
import com.renretix.location_flows.autocomplete.domain.usecases.SearchByQuery
import com.renretix.location_flows.core.domain.entities.AutocompleteOrigins
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import recent.RecentlyAddress
import events.AddressFormAction
import events.EventBus
import states.PredictionsState
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import dispatchers.DispatcherProviderImpl
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Prediction
import selection.PlaceValidation
import selection.SelectionItem
import com.renretix.location_flows.autocomplete.domain.entities.SelectionResult
import tracking.Tracking
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class AutoCompleteComposeViewModel(
    private val tracking: Tracking,
    private val checkIfPlaceSelectedIsValid: CheckIfPlaceSelectedIsValid,
    private val eventBus: EventBus,
    private val searchByQuery: SearchByQuery,
    private val trackingAttributesRepository: TrackingAttributesRepository,
    private val resolveSelectionItem: ResolveSelectionItem,
    private val clearSessionToken: ClearSessionToken,
    trackLocationSubmissionStarted: TrackLocationSubmissionStartedImpl,
    dispatcherProvider: DispatcherProviderImpl,
) : ViewModel() {

    /**
     * The constructor takes concrete implementations, and these two fields re-expose them through
     * their interfaces for the rest of the class.
     */
    private val trackLocationSubmissionStarted: TrackLocationSubmissionStarted = trackLocationSubmissionStarted
    private val dispatcherProvider: DispatcherProvider = dispatcherProvider

    /**
     * These shared flows have no replay or buffer, so emit waits for every current collector, and
     * a signal emitted while nothing collects is dropped.
     */
    private val mShowSnackBarError = MutableSharedFlow<Unit>()
    val snackBarError: MutableSharedFlow<Unit>
        get() = mShowSnackBarError

    private val mShowSnackBarStreetIsNotValid = MutableSharedFlow<Unit>()
    val snackBarStreetIsNotValid: MutableSharedFlow<Unit>
        get() = mShowSnackBarStreetIsNotValid

    /**
     * This is read at each search, so changing it affects only the next query change, not the
     * results already shown.
     */
    private var showAddressSaved = false
    /**
     * Starts empty, so the first search runs with an empty query. A StateFlow ignores a value
     * equal to the current one, so setting the same text again triggers no new search.
     */
    private val mQueryAutocomplete = MutableStateFlow("")

    /**
     * Starts false and becomes true once the query has at least one character, for example "a".
     */
    val isTypingSearchBar: StateFlow<Boolean> = mQueryAutocomplete
        .mapLatest { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Holds Loading until the first search finishes. If an exception reaches catch, the state
     * becomes Error(0) and the upstream flow completes, so later query changes are no longer
     * collected into this state.
     */
    val predictionsResult: StateFlow<PredictionsState<Prediction>> = mQueryAutocomplete
        // Waits before the first query is collected
        .onStart { delay(SEARCH_DELAY_MS) }
        .mapLatest { query -> executeSearch(query) }
        .catch { emit(PredictionsState.Error(0)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PredictionsState.Loading())

    /**
     * The search always runs, but tracking happens only for queries of at least MIN_QUERY_LENGTH
     * characters. For example, "ab" is searched without tracking, while "abc" reports how many
     * results came from autocomplete services, then records that a search was done. Non-empty
     * results are copied field by field into Prediction objects; an empty list gives Empty.
     */
    private suspend fun executeSearch(query: String): PredictionsState<Prediction> {
        val result = searchByQuery.search(query, showAddressSaved)
        if (query.length >= MIN_QUERY_LENGTH) {
            tracking.trackSearchResults(result.count { it.origin == PredictionOrigin.FROM_AUTOCOMPLETE_SERVICES }, query)
            tracking.trackSearchDone()
        }
        return if (result.isNotEmpty()) PredictionsState.Success(result.map {
            Prediction(
                origin = it.origin,
                name = it.name,
                address = it.address,
                id = it.id,
                type = it.type,
            )
        }) else PredictionsState.Empty()
    }

    fun init() {
        launch(dispatcher = dispatcherProvider.main()) {
            clearSessionToken.clear()
        }
    }

    /**
     * Both sends run in one coroutine, so HideKeyboard is sent before Finish.
     */
    fun onBackPressed() {
        launch(dispatcher = dispatcherProvider.io()) {
            eventBus.send(AddressFormAction.HideKeyboard)
            eventBus.send(AddressFormAction.Finish)
        }
    }

    /**
     * ShowLoading goes out first. The prediction's origin chooses the resolver, and an unknown
     * origin becomes NotFound. The result's own type then chooses the handler, and any result not
     * listed ends with Dismiss.
     */
    fun onPlaceSelectionWithValidation(itemPosition: Int, place: Prediction) {
        launch(dispatcher = dispatcherProvider.io()) {
            eventBus.send(AddressFormAction.ShowLoading)

            val item = SelectionItem(
                type = place.type,
                id = place.id,
                origin = place.origin
            )

            when (val result = when (item.origin) {
                PredictionOrigin.FROM_AUTOCOMPLETE_SERVICES ->
                    resolveSelectionItem.resolveAutocomplete(item.type, item.id)
                PredictionOrigin.FROM_MY_ADDRESSES ->
                    resolveSelectionItem.resolveMyAddress(item.type)
                PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS ->
                    resolveSelectionItem.resolveRecentlyAddress(item.type)
                else -> SelectionResult.NotFound
            }) {
                is SelectionResult.PlaceFound -> validatePlaceInformation(result.place, itemPosition)
                is SelectionResult.AddressFound -> handleAddressSelected(result.address, itemPosition)
                is SelectionResult.RecentlyFound -> handleSelectionRecentlyAddress(result.recentlyAddress)
                else -> eventBus.send(AddressFormAction.Dismiss)
            }
        }
    }

    /**
     * Records the submission method before announcing the address, then sends Dismiss after it.
     */
    private suspend fun handleAddressSelected(
        address: Address,
        itemPosition: Int
    ) {
        trackingAttributesRepository.setSubmissionMethod(LocationSubmissionMethod.MY_ADDRESSES)
        eventBus.send(AddressFormAction.AddressSelected(address, itemPosition))
        eventBus.send(AddressFormAction.Dismiss)
    }

    /**
     * The submission method and the interest-point flag are stored before validation starts.
     * Validation runs in its own launched coroutine, and its outcome decides which event or
     * snackbar follows.
     */
    private suspend fun validatePlaceInformation(place: Place, itemPosition: Int) {
        trackingAttributesRepository.setSubmissionMethod(LocationSubmissionMethod.AUTOCOMPLETE)
        trackingAttributesRepository.setIsInterestPoint(place.isInterestPoint())
        if (place.isInterestPoint()) {
            // An empty string is passed when the place has no address.
            tracking.trackInterestPointSelected(itemPosition, place.address ?: "")
        }
        launch(dispatcher = dispatcherProvider.io()) {
            when (val selection = checkIfPlaceSelectedIsValid.invoke(place)) {
                is PlaceValidation.AreaRequired -> handlerAreaIsRequired(selection)
                is PlaceValidation.StreetNotValid -> {
                    // Only the snackbar signal is emitted here; this branch sends no event-bus
                    // action of its own.
                    mShowSnackBarStreetIsNotValid.emit(Unit)
                }
                is PlaceValidation.ValidPlace -> placeSelectedValid(selection.place, itemPosition)
            }
        }

        eventBus.send(AddressFormAction.Dismiss)
    }

    private suspend fun handleSelectionRecentlyAddress(recentlyAddress: RecentlyAddress) {
        trackingAttributesRepository.setSubmissionMethod(LocationSubmissionMethod.RECENTLY_SEARCHED)
        eventBus.send(AddressFormAction.RecentlyAddressSelected(recentlyAddress))
        eventBus.send(AddressFormAction.Dismiss)
    }

    /**
     * Sends AreaRequired first, then stores the coordinates that came with the validation result.
     */
    private fun handlerAreaIsRequired(area: PlaceValidation.AreaRequired) {
        launch(dispatcher = dispatcherProvider.io()) {
            eventBus.send(AddressFormAction.AreaRequired)
            trackingAttributesRepository.setAreaCoordinates(area.latitude, area.longitude)
        }
    }

    private fun placeSelectedValid(place: Place, itemPosition: Int) {
        launch(dispatcher = dispatcherProvider.io()) {
            eventBus.send(AddressFormAction.PlaceValid(place, itemPosition))
        }
    }

    /**
     * Writing the value drives both derived flows: an empty string sets the typing flag to false,
     * and each distinct value starts a new search.
     */
    fun onSearchTextChanged(value: String) {
        launch(dispatcher = dispatcherProvider.io()) {
            mQueryAutocomplete.value = value
        }
    }

    fun sendLoadedEvent(origins: AutocompleteOrigins) {
        launch(dispatcher = dispatcherProvider.main()) {
            tracking.trackLoaded(origins)
        }
    }

    fun showSnackBarError() {
        launch(dispatcher = dispatcherProvider.io()) {
            mShowSnackBarError.emit(Unit)
        }
    }

    /**
     * Only true starts submission tracking with the CHECKOUT origin; false just clears the flag
     * for later searches.
     */
    fun setShowAddressSaved(value: Boolean) {
        launch(dispatcher = dispatcherProvider.main()) {
            showAddressSaved = value
            if (showAddressSaved) {
                trackLocationSubmissionStarted(LocationSubmissionOrigin.CHECKOUT)
            }
        }
    }

    companion object {
        /**
         * This gates search tracking only; shorter queries are still searched.
         */
        const val MIN_QUERY_LENGTH = 3
        /**
         * This is a single wait before the first query is collected, not a pause between
         * keystrokes.
         */
        const val SEARCH_DELAY_MS = 400L
    }
}
