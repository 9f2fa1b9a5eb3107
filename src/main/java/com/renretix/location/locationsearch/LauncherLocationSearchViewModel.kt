/*
 * Turns the location repository's change stream into UI data and forwards location requests and
 * tracking events. Only user-made changes pass the filter, and upstream work runs on IO. Each
 * change is mapped through getLocationChangedData into a snapshot of the repository's current
 * state, and equal consecutive snapshots are dropped. Requests for a location go to
 * InitializationLocationFlow, while permission events and the search origin go to the tracking
 * helpers.
 */
package com.renretix.location.locationsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.renretix.commons.flows.InitializationLocationFlow
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location.TrackingLocationPermissionFlowsWrapper
import com.renretix.location.locationsearch.uimodel.LocationChangeData
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.tracking.SearchAddressTracking
import com.renretix.models.location.event.LocationChanged
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.user_checkin.orchestrator.domain.states.LocationResolveStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class LauncherLocationSearchViewModel(
    private val initializationLocationFlow: InitializationLocationFlow,
    private val locationDataRepository: LocationDataRepository,
    private val searchAddressTracking: SearchAddressTracking,
    private val trackingLocationPermissionFlowsWrapper: TrackingLocationPermissionFlowsWrapper,
    private val locationStateFlow: LocationResolveStateFlow,
) : ViewModel() {

    // Only location changes made by the user are forwarded to the UI
    val locationChangeLiveData: LiveData<LocationChangeData> =
        locationDataRepository.locationChangesFlow
            .filter { it is LocationChanged.UserLocationChanged }
            .flowOn(Dispatchers.IO)
            .mapNotNull { getLocationChangedData(it.changeId) }
            .asLiveData()
            .distinctUntilChanged()

    /**
     * Reads coordinates, country and area from the repository when the mapping runs, not from the
     * event, so only changeId comes from the event itself. areaId is null when no search area is
     * set.
     */
    internal fun getLocationChangedData(changeId: String) = LocationChangeData(
        changeId = changeId,
        point = locationDataRepository.currentCoordinates,
        countryId = locationDataRepository.countryId,
        areaId = locationDataRepository.searchArea?.id,
    )

    fun checkIfExistLocationAndExecuteRequesting() {
        // A location is requested only when the repository holds no point yet, so an existing
        // point is not replaced.
        if (!locationDataRepository.hasPoint()) {
            initializationLocationFlow.executeUserLocationRequesting()
        }
    }

    fun executeGpsLocationRequest() {
        initializationLocationFlow.executeGpsLocationRequest()
    }

    /**
     * Unlike the check above, this requests a user location whether or not a point already exists.
     */
    fun executeUserLocationRequesting() {
        initializationLocationFlow.executeUserLocationRequesting()
    }

    fun onLocationPermissionFlowsInit() {
        trackingLocationPermissionFlowsWrapper.trackLocationPermissionsRequested()
    }

    fun onLocationPermissionResult(permissionGranted: Boolean) {
        trackingLocationPermissionFlowsWrapper.trackLocationPermissionResult(permissionGranted = permissionGranted)
    }

    fun setTrackingOrigin(origin: Origins) {
        // The tracking call is passed to launchTaskViewModel with the IO dispatcher type rather
        // than being run inline.
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            searchAddressTracking.setStartLocationOriginAsync(origins = origin)
        }
    }

    /**
     * asLiveData collects the resolve state only while this LiveData has active observers.
     */
    val locationState = locationStateFlow.subscribeState().asLiveData()
}
