/*
 * Builds the entry list for an expanded home header and turns taps on those entries into
 * navigation events. start() loads the user's addresses and maps each one to an address or
 * country-picker entry. It puts them between a current-location entry and a location entry,
 * publishes the list through a state flow, and ends the screen performance trace begun at
 * construction. resolveNavigation branches on the entry type. An address tap reads its tracked
 * position from the shared headerItems list, so that position depends on start() having filled it.
 */
package com.renretix.location_flows.home_header.delivery.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.functions.resolveDispatcher
import com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionStarted
import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionOrigin
import com.renretix.location_flows.home_header.domain.usecases.GetUserAddressesUseCase
import com.renretix.location_flows.home_header.domain.usecases.SetCurrentLocationWithAddressId
import com.renretix.performance.PerformanceTracer
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.renretix.models.location.repositories.LocationDataRepository
import onboarding.GoToOnBoardingLocationUseCase
import states.ListState
import strings.HomeHeaderString
import tracing.PerformanceTrace
import tracking.HomeHeaderTracking
import uimodels.AddressItem
import uimodels.HeaderItem

class ExpandedHeaderComposeViewModel(
    private val getUserAddresses: GetUserAddressesUseCase,
    private val setCurrentLocationWithAddressId: SetCurrentLocationWithAddressId,
    private val homeHeaderTracking: HomeHeaderTracking,
    private val homeHeaderString: HomeHeaderString,
    private val goToOnBoardingLocation: GoToOnBoardingLocationUseCase,
    private val locationDataRepository: LocationDataRepository,
    private val trackLocationSubmissionStarted: TrackLocationSubmissionStarted,
    private val providerDispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Holds Loading until start() replaces it with Success; lazy, so the flow is only created on
     * first access.
     */
    private val mItemListState by lazy { MutableStateFlow<ListState<HeaderItem>>(ListState.Loading) }
    private val mTitleButtonSheet by lazy { getTitleState() }

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val mNavigation by lazy { MutableSharedFlow<NavigationEvent>() }

    /**
     * This same list instance is handed to ListState.Success, so a later start() call clears and
     * refills the list already published.
     */
    val headerItems = mutableListOf<HeaderItem>()
    private var performanceTrace: PerformanceTrace? = null

    sealed class NavigationEvent {
        object AddressSelected : NavigationEvent()
        object CurrentLocationRequested : NavigationEvent()
        object AddNewAddress : NavigationEvent()
        object OpenCountryPicker : NavigationEvent()
    }

    private companion object {
        private const val PERFORMANCE_SCREEN_TRACE = "NewHomeTraceA1"
    }

    init {
        // Started once per view model; stopPerformanceTrace nulls it, so only the first completed
        // start() stops the trace.
        performanceTrace = PerformanceTracer.createTrace(PERFORMANCE_SCREEN_TRACE).apply { start() }
    }

    fun getItemListState(): MutableStateFlow<ListState<HeaderItem>> = mItemListState

    fun getNavigation(): MutableSharedFlow<NavigationEvent> = mNavigation

    fun goToCountriesWithOnboardingLocation() {
        viewModelScope.launch(providerDispatcherProvider.dispatcherType().resolveDispatcher()) {
            // The submission start is tracked before the onboarding navigation runs.
            trackLocationSubmissionStarted(LocationSubmissionOrigin.HOME_HEADER)

            goToOnBoardingLocation.execute(fromHome = true)
        }
    }

    fun resolveNavigation(itemUiModel: HeaderItem) {
        viewModelScope.launch(providerDispatcherProvider.dispatcherType().resolveDispatcher()) {
            when (itemUiModel) {
                is HeaderItem.CurrentLocation -> {
                    trackLocationSubmissionStarted(LocationSubmissionOrigin.HOME_HEADER)
                    // Current location is the only branch here that tracks a submission start;
                    // address taps track theirs in handleUserAddressModelSelected.
                    mNavigation.emit(NavigationEvent.CurrentLocationRequested)
                }

                is HeaderItem.Location -> mNavigation.emit(NavigationEvent.AddNewAddress)

                is HeaderItem.CountryPicker -> mNavigation.emit(NavigationEvent.OpenCountryPicker)

                is HeaderItem.Address -> { handleUserAddressModelSelected(addressItem = itemUiModel.item) }
            }
        }
    }

    fun start() {
        viewModelScope.launch(providerDispatcherProvider.dispatcherType().resolveDispatcher()) {
            headerItems.clear()
            headerItems.add(HeaderItem.CurrentLocation)

            headerItems.addAll(
                getUserAddresses.execute().map { item ->
                    val hasLabel = item.label.isNullOrEmpty().not()
                    val title = if (hasLabel) item.label ?: "" else item.street
                    val description = if (hasLabel) item.street else item.note ?: ""
                    val addressItem = AddressItem(
                        title = title,
                        subtitle = item.secondary ?: "",
                        description = description,
                        tags = item.extra,
                        hasTitle = hasLabel
                    )
                    // Country-picker entries sit among the addresses but are not matched by
                    // findAddressItemIndex.
                    if (item.isCountryPicker) HeaderItem.CountryPicker(addressItem) else HeaderItem.Address(addressItem)
                }
            )

            headerItems.add(createLocationItem())

            mItemListState.value = ListState.Success(headerItems)

            stopPerformanceTrace()
        }
    }

    private fun getTitleState(): MutableStateFlow<String> = MutableStateFlow(homeHeaderString.title())

    private fun createLocationItem(): HeaderItem.Location = HeaderItem.Location(locationDataRepository.getLocationInfo())

    private fun stopPerformanceTrace() {
        performanceTrace?.stop()
        performanceTrace = null
    }

    private fun handleUserAddressModelSelected(addressItem: AddressItem) {
        viewModelScope.launch(providerDispatcherProvider.dispatcherType().resolveDispatcher()) {
            // Read before tracking; -1 when start() has not filled headerItems or no address has
            // this id.
            val index = findAddressItemIndex(addressId = addressItem.id)

            trackLocationSubmissionStarted(
                LocationSubmissionOrigin.HOME_HEADER,
                true,
                null
            )
            homeHeaderTracking.trackSelection(index = index, selectedId = addressItem.id)

            // A non-numeric id falls back to 0, e.g. "abc" becomes 0.
            setCurrentLocationWithAddressId.execute(addressId = addressItem.id.toLongOrNull() ?: 0)

            mNavigation.emit(NavigationEvent.AddressSelected)
        }
    }

    /**
     * Returns -1 when no address matches.
     */
    private fun findAddressItemIndex(addressId: String): Int {
        // For [CurrentLocation, Address a, Address b, Location], selecting b finds 2 and returns
        // 1; any country-picker entries before b still count.
        val index = headerItems.indexOfFirst {
            it is HeaderItem.Address && it.item.id == addressId
        }

        // The current location entry does not count towards the tracked position
        return if (index > 0 && headerItems.first() is HeaderItem.CurrentLocation) index - 1 else index
    }
}
