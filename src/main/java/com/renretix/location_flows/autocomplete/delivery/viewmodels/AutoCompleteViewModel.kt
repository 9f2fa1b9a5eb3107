/*
 * Drives an address autocomplete screen: typed text is pushed into a replaying shared flow,
 * searched through SearchByQuery, and exposed as a list state in LiveData. Choosing a prediction
 * resolves it into a place, a user address or a recently searched address, and each case is
 * reported on the location event bus between OnWorking and OnStopWorking. Place selections are
 * also validated, and the outcome is posted to uiValidationData. The public flags isShowToolbar,
 * showAddressSaved and forceAutocompleteOnCancel are read only when later calls run, so callers
 * set them before init, a search or a cancel.
 */
package com.renretix.location_flows.autocomplete.delivery.viewmodels

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.renretix.commons.util.extensions.isTrue
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.autocomplete.delivery.extensions.toDomain
import com.renretix.location_flows.autocomplete.delivery.extensions.toUiModel
import com.renretix.location_flows.autocomplete.delivery.models.AutocompletePredictionUiModel
import com.renretix.location_flows.autocomplete.delivery.models.AutocompleteValidationState
import com.renretix.location_flows.autocomplete.domain.entities.SelectionResult
import com.renretix.location_flows.autocomplete.domain.entities.ValidationPlace
import com.renretix.location_flows.autocomplete.domain.usecases.CheckIfPlaceSelectedIsValid
import com.renretix.location_flows.autocomplete.domain.usecases.ClearSessionToken
import com.renretix.location_flows.autocomplete.domain.usecases.ResolveSelectionItem
import com.renretix.location_flows.autocomplete.domain.usecases.SearchByQuery
import com.renretix.location_flows.autocomplete.services.ViewTextsHelper
import com.renretix.location_flows.autocomplete.tracking.AutoCompleteTracking
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_flows.core.domain.entities.SearchPrediction
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

/**
 * Every public action runs its work through launchTaskViewModel with the MAIN dispatcher type, so
 * event bus sends and LiveData posts happen inside launched tasks rather than in the calling
 * frame.
 */
@HiltViewModel
class AutoCompleteViewModel @Inject constructor(
    private val tracking: AutoCompleteTracking,
    private val checkIfPlaceSelectedIsValid: CheckIfPlaceSelectedIsValid,
    private val eventBus: LocationEventBus,
    private val searchByQuery: SearchByQuery,
    private val trackingAttributesRepository: TrackingAttributesRepository,
    private val resolveSelectionItem: ResolveSelectionItem,
    private val textsHelper: ViewTextsHelper,
    private val clearSessionToken: ClearSessionToken
) : ViewModel() {

    companion object {
        /**
         * The delay is added once by onStart when the search flow starts being collected, before
         * the first query runs; it is not a per-keystroke debounce.
         */
        const val SEARCH_DELAY_MS = 400L
        /**
         * Shorter queries are still searched and only skip the response tracking, e.g. "ab"
         * (length 2) is searched but not tracked while "abc" is both.
         */
        const val MIN_QUERY_LENGTH = 3
    }

    /**
     * Read only inside setUpToolbar, which init starts, so changing it after init has no effect
     * until init runs again.
     */
    var isShowToolbar = false

    private val _screenTitle = MutableLiveData<Int>()
    val screenTitle: LiveData<Int> by lazy { _screenTitle }

    private val _searchHint = MutableLiveData<Int>()
    val searchHint: LiveData<Int> by lazy { _searchHint }

    /**
     * Passed to searchByQuery on every executeSearch call, so a change applies from the next query
     * onward.
     */
    var showAddressSaved = true

    /**
     * Conflated shared flow (the latest query replayed) that receives the new value each time [onSearchTextChanged] is called.
     *
     * It holds at most one element: a new element replaces the one in the buffer,
     * so a call to "emit" never suspends.
     */
    @ExperimentalCoroutinesApi
    private val queryChannel = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * When true, onCancelAutocomplete also hides the address form; when false and the origin is
     * not onboarding, onActivityInitializedV3 shows the form.
     */
    var forceAutocompleteOnCancel = true
    private var origin: String = String.empty()

    /**
     * Receives one of three states from validatePlaceInformation: DeliveryOutOfZone,
     * StreetIsNotValid or PlaceSelectedIsValid.
     */
    private val _validationData: MutableLiveData<AutocompleteValidationState> = MutableLiveData()
    val uiValidationData: LiveData<AutocompleteValidationState> by lazy { _validationData }

    fun init() {
        // The session token is cleared before setUpToolbar runs because both steps are sequential
        // in one task; setUpToolbar then launches its own task to send the form event.
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            clearSessionToken()
            setUpToolbar()
        }
    }

    /**
     * Sets up custom back pressed behaviour, in order to hide the screen and the default
     *  form screen.
     */
    fun onBackPressed() {
        // Cancel is sent before the form is hidden, and the form is hidden here unconditionally,
        // unlike onCancelAutocomplete.
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            eventBus.send(LocationEvents.OnAutocompleteCancel)
            eventBus.send(LocationEvents.OnHideAddressForm)
        }
    }

    /**
     * For the text changes,
     *  it uses the conflated [queryChannel]
     */
    @VisibleForTesting
    @ExperimentalCoroutinesApi
    @FlowPreview
    internal val internalSearchFlow: Flow<UiListState<AutocompletePredictionUiModel>> = queryChannel
        .onStart { delay(SEARCH_DELAY_MS) }
        .mapLatest { executeSearch(it) } // only the result of the latest query is kept
        .catch { emit(UiListState.Error()) }

    /**
     * Search results of [internalSearchFlow] exposed as LiveData
     */
    @ExperimentalCoroutinesApi
    @FlowPreview
    val predictionsResult = internalSearchFlow.asLiveData()


    /**
     * Performs a search on the server for the text and emits the parsed results
     */
    private suspend fun executeSearch(query: String): UiListState<AutocompletePredictionUiModel> {
        // The flag decides whether saved addresses are requested along with the predictions for
        // this query.
        val predictions = searchByQuery(query, showAddressSaved)
        // Tracking runs before the results are mapped, so it sees the raw domain predictions and
        // their origins.
        handleTrackingForAutocompleteServices(query, predictions)
        return mapUiListStatePrediction(predictions)
    }

    /**
     * Handles all the interaction with view when there is a user address
     * selected by the user
     *
     * @param address the user address object
     *
     */
    private suspend fun handleAddressSelected(address: Address) {
        // The location method is recorded before the selected address is announced on the bus.
        trackingAttributesRepository.setLocationMethod(LocationMethod.MY_ADDRESSES)
        eventBus.send(LocationEvents.OnAddressSelected(address))
        // Closes the OnWorking that onPlaceSelectionWithValidation sent before resolving the
        // selection.
        eventBus.send(LocationEvents.OnStopWorking)
    }

    /**
     * Handles all the interaction with view when there is a place
     * selected by the user
     *
     * @param place, the selected place,
     * @param position, the position of the item
     *
     */
    private suspend fun handlePlaceSelectedWithValidation(place: Place, position: Int) {
        trackingAttributesRepository.setLocationMethod(LocationMethod.AUTOCOMPLETE)
        // The interest-point flag is stored for every place, while the dedicated tracking call
        // below runs only when the flag is true.
        trackingAttributesRepository.setInterestPoint(place.isInterestPoint.toNotNullable())
        place.isInterestPoint.isTrue {
            // A null address is tracked as an empty string, and the item position is passed along
            // unchanged.
            tracking.trackSelectInterestPoint(place.address.orEmpty(), position)
        }

        // Validation posts its state before OnStopWorking is sent, so the result is already queued
        // when the working indicator ends.
        validatePlaceInformation(place)

        // Sent whatever validation returned, matching the OnWorking at the start of the selection.
        eventBus.send(LocationEvents.OnStopWorking)
    }

    /**
     * Handles all the interaction with view when there is a recently searched address
     * selected by the user
     *
     * @param recentlySearchedAddress, the selected recently searched address
     *
     */
    private suspend fun handleSelectionRecentlyAddress(recentlySearchedAddress: RecentlySearchedAddress) {
        // Same sequence as the other selection handlers: record the method, announce the
        // selection, then end the working state.
        trackingAttributesRepository.setLocationMethod(LocationMethod.RECENTLY_SEARCHED)
        eventBus.send(LocationEvents.OnRecentlyAddressSelected(recentlySearchedAddress))
        eventBus.send(LocationEvents.OnStopWorking)
    }

    private suspend fun handleTrackingForAutocompleteServices(
        query: String,
        searchPredictions: List<SearchPrediction>
    ) {
        // Queries below the minimum length produce no response tracking and do not increment the
        // quantity counter.
        if (query.length >= MIN_QUERY_LENGTH) {
            // Only predictions from the autocomplete services are counted, e.g. five results with
            // two of that origin report a count of 2 for the query.
            val countAutocompleteServicesPredictions =
                searchPredictions.count { it.origin == PredictionOrigin.FROM_AUTOCOMPLETE_SERVICES }
            tracking.trackResponse(query, countAutocompleteServicesPredictions)
            tracking.incrementAutocompleteQuantityValue()
        }
    }

    private fun handlerAreaIsRequired(areaIsRequired: ValidationPlace.AreaIsRequired) {
        // The out-of-zone state is posted first, then the coordinates carried by the validation
        // result are saved for tracking.
        _validationData.postValue(AutocompleteValidationState.DeliveryOutOfZone)
        trackingAttributesRepository.saveLatLonOutOfDeliveryZone(
            latitude = areaIsRequired.latitude,
            longitude = areaIsRequired.longitude
        )
    }

    /**
     *  -> Procesa las predicciones y crea los elementos de la UI,
     *  con su estado (HasData, NoData)
     *
     * @return the UI list state for the predictions
     */
    private fun mapUiListStatePrediction(
        predictions: List<SearchPrediction>
    ): UiListState<AutocompletePredictionUiModel> = when {
        // An empty list becomes NoData, not an empty HasData, so the view can tell "no results"
        // apart from a populated list.
        predictions.isNotEmpty() -> UiListState.HasData(predictions.map { it.toUiModel() })
        else -> UiListState.NoData()
    }

    /**
     * User selects an Autocomplete option, then it is resolved and handled
     * according to its type (place, user address or recently searched address)
     */
    @ExperimentalCoroutinesApi
    fun onPlaceSelectionWithValidation(place: AutocompletePredictionUiModel, position: Int) {
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            // Every branch of the following when ends by sending OnStopWorking, so each OnWorking
            // sent here is paired with a stop.
            eventBus.send(LocationEvents.OnWorking)

            // The UI model is converted back to a domain item, and the resolved result decides
            // which handler runs.
            when (val result = resolveSelectionItem(place.toDomain())) {
                is SelectionResult.OnPlaceSelected -> handlePlaceSelectedWithValidation(
                    result.place,
                    position
                )
                is SelectionResult.OnUserAddressSelected -> handleAddressSelected(result.address)
                is SelectionResult.OnRecentlySearchedSelected -> handleSelectionRecentlyAddress(
                    result.recentlySearchedAddress
                )
                else -> {
                    // Any other result sends no selection event and only clears the working state.
                    eventBus.send(LocationEvents.OnStopWorking)
                }
            }
        }
    }

    /**
     * Sends the changed query text to [queryChannel]
     */
    @ExperimentalCoroutinesApi
    internal fun onSearchTextChanged(text: String): Job =
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) { queryChannel.emit(text) }

    /**
     * Uses the same threshold as the search tracking, so both agree on what counts as a full
     * query.
     */
    fun isMinQueryLength(query: String): Boolean {
        return query.length >= MIN_QUERY_LENGTH
    }

    @ExperimentalCoroutinesApi
    fun initializeAutocomplete(text: String = String.empty()) {
        // The launched task starts onSearchTextChanged, which launches a further task; the default
        // empty text still emits a query and therefore triggers a search.
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            onSearchTextChanged(text)
        }
    }

    fun onActivityInitializedV3(origin: String) {
        // Stored before the task launches, and the check below uses the parameter, not this field.
        this.origin = origin

        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            // The back button is hidden on every activity initialization, whatever the origin.
            eventBus.send(LocationEvents.OnChangeVisibilityBackButton(View.GONE))

            // The form is shown only when the origin is not onboarding and
            // forceAutocompleteOnCancel is false.
            if (origin != Origins.ON_BOARDING.value && !forceAutocompleteOnCancel) {
                eventBus.send(LocationEvents.OnShowAddressForm)
            }
        }
    }

    fun onCancelAutocomplete() {
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            eventBus.send(LocationEvents.OnAutocompleteCancel)
            // When the flag is false, only the cancel event is sent and the form keeps its current
            // visibility.
            if (forceAutocompleteOnCancel) {
                eventBus.send(LocationEvents.OnHideAddressForm)
            }
        }
    }

    private fun setUpToolbar() {
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            // Chooses show or hide from the flag value at the moment this task runs.
            if (isShowToolbar) {
                eventBus.send(LocationEvents.OnShowAddressForm)
            } else {
                eventBus.send(LocationEvents.OnHideAddressForm)
            }
        }
    }

    fun setTitle(origin: Origins = Origins.ON_BOARDING) {
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            // Both values are posted from one task, so they are set together for the given origin,
            // which defaults to onboarding.
            _screenTitle.postValue(textsHelper.getScreenTitleTextRedesign(origin))
            _searchHint.postValue(textsHelper.getSearchHintChangeUx())
        }
    }

    private fun placeSelectedValid(place: Place) {
        _validationData.postValue(AutocompleteValidationState.PlaceSelectedIsValid(place))
    }

    private fun validatePlaceInformation(place: Place) {
        // Each of the three validation outcomes maps to exactly one posted state; AreaIsRequired
        // also saves the coordinates.
        when (val result = checkIfPlaceSelectedIsValid(place)) {
            is ValidationPlace.AreaIsRequired -> handlerAreaIsRequired(result)
            is ValidationPlace.StreetIsRequired -> {
                _validationData.postValue(AutocompleteValidationState.StreetIsNotValid)
            }
            is ValidationPlace.PlaceIsValid -> {
                placeSelectedValid(result.place)
            }
        }
    }

    /**
     * Notifies the place selected once it has been fetched
     */
    fun setPlaceFetchSuccess(place: Place) {
        // Only forwards the fetched place on the bus; no validation or tracking happens on this
        // path.
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            eventBus.send(LocationEvents.OnAutocompleteSelected(place))
        }
    }
}
