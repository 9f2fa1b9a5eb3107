/*
 * Builds and sends the location-submission-started tracking event from three entry points that all
 * end in sendEvent. trackSubmission fires only while the stored origin is still DEFAULT, whereas
 * trackStarted fires on every call. trackFromParams resets the stored origin to DEFAULT before
 * calling trackSubmission, so a recognised origin in the parameters always produces an event.
 * sendEvent notifies the attributes repository, sends the event with five properties, then stores
 * the event's origin, and that stored origin is what makes later trackSubmission calls do nothing.
 */
package com.renretix.location_flows.tracking.domain.usecases

import com.renretix.location_flows.address_search.domain.usecases.IsWorkingWithRecentlySearchedAddress
import com.renretix.location_flows.core.domain.usecases.LocationProviderState
import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionEventKeys
import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionEventNames
import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionOrigin
import com.renretix.location_flows.tracking.domain.events.toLocationPermissionType
import com.renretix.tracking.TrackingManager
import trackingevents.LocationSubmissionStartedEvent
import trackingrepositories.LocationSubmissionTrackingRepository
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository

/**
 * Tracks the "location submission started" event, either directly or from deeplink parameters.
 */
class TrackLocationSubmissionStarted(
    private val locationSubmissionTrackingRepository: LocationSubmissionTrackingRepository,
    private val setLocationSubmissionMethod: SetLocationSubmissionMethod,
    private val trackingAttributesRepository: TrackingAttributesRepository,
    private val isWorkingWithRecentlySearchedAddress: IsWorkingWithRecentlySearchedAddress,
    private val locationProviderState: LocationProviderState,
) {

    // Only tracks when no submission origin has been set yet
    suspend fun trackSubmission(origin: LocationSubmissionOrigin) {
        // Any origin other than DEFAULT means sendEvent already ran, so repeat calls are ignored
        // until the origin is reset to DEFAULT.
        if (trackingAttributesRepository.getLocationSubmissionOrigin() == LocationSubmissionOrigin.DEFAULT) {
            trackingAttributesRepository.prepareSubmissionTracking()

            // Saved address and recent search are always reported as false here, unlike
            // trackStarted, which takes the first as an argument and looks up the second.
            sendEvent(
                event = LocationSubmissionStartedEvent(
                    hasGpsEnabled = locationProviderState.isGpsEnabled(),
                    origin = origin,
                    hasSavedAddress = false,
                    hasRecentSearch = false,
                    locationPermissionType = locationProviderState.toLocationPermissionType(),
                ),
            )
        }
    }

    suspend fun trackStarted(
        origin: LocationSubmissionOrigin,
        hasSavedAddress: Boolean,
    ) {
        val hasGpsEnabled = locationProviderState.isGpsEnabled()
        val hasSearchAddress = isWorkingWithRecentlySearchedAddress.invoke()
        val locationPermissionType = locationProviderState.toLocationPermissionType()
        sendEvent(
            event = LocationSubmissionStartedEvent(
                hasGpsEnabled = hasGpsEnabled,
                origin = origin,
                hasSavedAddress = hasSavedAddress,
                hasRecentSearch = hasSearchAddress,
                locationPermissionType = locationPermissionType,
            ),
        )
    }

    suspend fun trackFromParams(params: Map<String, String?>) {
        // Compares the origin parameter with each entry's value; a missing or unknown value
        // matches nothing, and no event is tracked.
        LocationSubmissionOrigin.entries.firstOrNull { it.value == params[ORIGIN] }?.also { origin ->
            // Resets the stored origin so the submission below is tracked
            trackingAttributesRepository.setLocationSubmissionOrigin(LocationSubmissionOrigin.DEFAULT)

            trackSubmission(origin)
        }

        // Runs whether or not an origin matched, passing the method parameter through even when it
        // is absent or null.
        setLocationSubmissionMethod.invoke(params[LOCATION_METHOD])
    }

    fun sendEvent(
        event: LocationSubmissionStartedEvent,
    ) {
        // Called before the event is built, so the repository is notified even if creating or
        // sending the event throws.
        trackingAttributesRepository.onSubmissionStartedTracked()
        val trackingEvent = TrackingManager.createEvent(
            LocationSubmissionEventNames.LOCATION_SUBMISSION_STARTED.value,
            SCREEN_NAME,
        )
        trackingEvent.addProperty(event.origin.value, LocationSubmissionEventKeys.KEY_ORIGIN.value)
        trackingEvent.addProperty(event.hasGpsEnabled, LocationSubmissionEventKeys.KEY_HAS_GPS_ENABLED.value)
        trackingEvent.addProperty(event.hasSavedAddress, LocationSubmissionEventKeys.KEY_HAS_SAVED_ADDRESS.value)
        trackingEvent.addProperty(event.hasRecentSearch, LocationSubmissionEventKeys.KEY_HAS_RECENT_SEARCH.value)
        trackingEvent.addProperty(
            event.locationPermissionType.value,
            LocationSubmissionEventKeys.KEY_LOCATION_PERMISSION_TYPE.value,
        )
        trackingEvent.send(true)

        // Stored only after sending, so the next trackSubmission sees a non-DEFAULT origin and
        // does nothing.
        trackingAttributesRepository.setLocationSubmissionOrigin(event.origin)
    }

    companion object {
        /**
         * Keys read from the params map passed to trackFromParams.
         */
        internal const val ORIGIN = "origin_submission"
        internal const val LOCATION_METHOD = "location_method"
        private const val SCREEN_NAME = "location_flows"
    }
}
