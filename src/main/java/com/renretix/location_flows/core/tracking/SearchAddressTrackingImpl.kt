/*
 * Stores where a location search started and later reports a finished location submission, using
 * attributes kept in the tracking attributes repository. The origin written by
 * setStartLocationOriginAsync is what sendLocationSubmissionFinished reads back to decide whether
 * to send. The location method it reads is reset to DEFAULT after sending.
 */
package com.renretix.location_flows.core.tracking

import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.tracking.domain.events.LocationCompleteSubmissionFinishedEvent
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository
import javax.inject.Inject

class SearchAddressTrackingImpl @Inject constructor(
    private val trackingAttributesRepository: TrackingAttributesRepository,
    private val locationTrackingManager: LocationFlowsTrackingRepository
) : SearchAddressTracking {

    override suspend fun setStartLocationOriginAsync(origins: Origins) {
        trackingAttributesRepository.setOrigin(origins.value)
    }

    override suspend fun sendLocationSubmissionFinished() {
        val locationMethod = trackingAttributesRepository.getLocationMethod()
        val origin = trackingAttributesRepository.getOrigin()

        // Nothing is sent while the method is DEFAULT, or when the origin is one of the two
        // address-form origins. In the second case the method is left unchanged.
        if (locationMethod == LocationMethod.DEFAULT) return
        if (origin.isOriginFromForm()) return

        locationTrackingManager.sendLocationSubmissionFinished(createLocationCompleteSubmissionFinishedEvent(locationMethod))
        // Resetting to DEFAULT makes a repeated call send nothing until a new location method is
        // stored.
        trackingAttributesRepository.setLocationMethod(LocationMethod.DEFAULT)
    }

    private fun String?.isOriginFromForm(): Boolean {
        return this.orEmpty() == Origins.EDIT_ADDRESS_FORM.value || this.orEmpty() == Origins.ADDRESS_FORM.value
    }

    private fun createLocationCompleteSubmissionFinishedEvent(locationMethod: LocationMethod): LocationCompleteSubmissionFinishedEvent {
        return LocationCompleteSubmissionFinishedEvent(
            locationMethod = locationMethod,
            areaMatchingType = trackingAttributesRepository.getAreaMatchingType(),
            interestPointType = trackingAttributesRepository.getInterestPointType(),
            locationArea = trackingAttributesRepository.getLocationArea()
        )
    }
}
