/*
 * Sends the analytics event for the start of a location submission and keeps the stored submission
 * origin in step with it. Every path ends in sendTrackingEvent, which notifies the attributes
 * repository, sends the event and then stores the origin. The single-origin invoke tracks only
 * while the stored origin is DEFAULT, so once another origin is saved, further calls are skipped
 * until something resets it. The map-based invoke does that reset itself before delegating.
 */
package com.renretix.location_core.services.tracking.location_submission

import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl
import com.renretix.location_core.services.tracking.location_submission.models.LocationSubmissionTrackingData
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.core.domain.usecases.LocationProviderState
import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionEventKeys
import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionEventNames
import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionOrigin
import com.renretix.location_flows.tracking.domain.events.toLocationPermissionType
import com.renretix.tracking.TrackingManager
import javax.inject.Inject

class TrackLocationSubmissionStartedImpl @Inject internal constructor(
    private val setLocationSubmissionMethod: LocationSubmissionMethodSetter,
    private val trackingAttributesRepository: TrackingAttributesRepository,
    recentlySearchedAddressRepository: RecentlySearchedAddressRepositoryImpl,
    private val locationProviderState: LocationProviderState
) : TrackLocationSubmissionStarted {

    /**
     * Held as the interface type, so this class uses only what RecentlySearchedAddressRepository
     * declares even though the implementation is injected.
     */
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository =
        recentlySearchedAddressRepository

    override suspend fun invoke(
        analyticsAttributes: Map<String, String>
    ) {
        // The origin is matched by its value string, and a missing key or an unmatched value skips
        // tracking entirely.
        val originValue = analyticsAttributes["origin_submission"]
        LocationSubmissionOrigin.entries.find { origin -> origin.value == originValue }
            ?.let { origin ->
                trackingAttributesRepository.setLocationSubmissionOrigin(LocationSubmissionOrigin.DEFAULT)
                invoke(origin)
            }

        // Runs whether or not an origin matched, and receives null when the attribute is absent.
        setLocationSubmissionMethod.set(
            analyticsAttributes["location_method"]
        )
    }

    /**
     * Has no DEFAULT check, so it sends an event on every call.
     */
    override suspend fun invoke(
        origin: LocationSubmissionOrigin,
        hasSavedAddress: Boolean,
        screenType: String?
    ) {
        val locationSubmissionTrackingData = LocationSubmissionTrackingData(
            hasGpsEnabled = locationProviderState.isLocationProviderEnabled(),
            origin = origin,
            hasSavedAddress = hasSavedAddress,
            hasRecentSearch = isWorkingWithRecentlySearchedAddress(),
            permissionType = locationProviderState.toLocationPermissionType(),
            screenType = screenType
        )

        locationSubmissionTrackingData.sendTrackingEvent()
    }

    // Only tracks while the stored origin is still the default one.
    override suspend fun invoke(origin: LocationSubmissionOrigin) {
        // Example: after a tracked start with an origin X other than DEFAULT, the stored origin is
        // X, so a second call here sends nothing until the value is set back to DEFAULT.
        if (trackingAttributesRepository.getLocationSubmissionOrigin() == LocationSubmissionOrigin.DEFAULT) {
            trackingAttributesRepository.prepareSubmissionTracking()
            // This path always reports no saved address, no recent search and no screen type.
            LocationSubmissionTrackingData(
                hasGpsEnabled = locationProviderState.isLocationProviderEnabled(),
                origin = origin,
                hasSavedAddress = false,
                hasRecentSearch = false,
                permissionType = locationProviderState.toLocationPermissionType(),
                screenType = null
            ).sendTrackingEvent()
        }
    }

    /**
     * True for any successful list result, even an empty list, since only the result type is
     * checked.
     */
    suspend fun isWorkingWithRecentlySearchedAddress() =
        recentlySearchedAddressRepository.getList() is Result.Success

    fun LocationSubmissionTrackingData.sendTrackingEvent() {
        // onSubmissionStartedTracked runs before the event is created. The origin is saved only
        // after sending, so the event carries the attributes from before this origin.
        trackingAttributesRepository.onSubmissionStartedTracked()
        TrackingManager.createEvent(
            LocationSubmissionEventNames.LOCATION_SUBMISSION_STARTED.value
        ).apply {
            addProperty(
                LocationSubmissionEventKeys.KEY_ORIGIN.value,
                origin.value
            )
            addProperty(
                LocationSubmissionEventKeys.KEY_HAS_GPS_ENABLED.value,
                hasGpsEnabled
            )
            addProperty(
                LocationSubmissionEventKeys.KEY_HAS_SAVED_ADDRESS.value,
                hasSavedAddress
            )
            addProperty(
                LocationSubmissionEventKeys.KEY_HAS_RECENT_SEARCH.value,
                hasRecentSearch
            )
            addProperty(
                LocationSubmissionEventKeys.KEY_LOCATION_PERMISSION_TYPE.value,
                permissionType.value
            )
            // With no screen type the key is left out of the event, not sent as null, and the
            // gated invoke always takes this case.
            if (screenType != null) {
                addProperty(
                    LocationSubmissionEventKeys.KEY_LOCATION_SCREEN_TYPE.value,
                    screenType
                )
            }
            send(true)
        }

        trackingAttributesRepository.setLocationSubmissionOrigin(origin)
    }
}
