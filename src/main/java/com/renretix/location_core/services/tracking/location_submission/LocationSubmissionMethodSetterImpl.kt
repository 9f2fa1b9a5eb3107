package com.renretix.location_core.services.tracking.location_submission

import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import javax.inject.Inject

/**
 * A missing or unknown value stores LocationMethod.DEFAULT ("not_set").
 */
class LocationSubmissionMethodSetterImpl @Inject constructor(
    private val trackingAttributesRepository: TrackingAttributesRepository
) : LocationSubmissionMethodSetter {

    override fun set(locationMethod: String?) {
        trackingAttributesRepository.setLocationMethod(
            LocationMethod.entries.find { it.value == locationMethod } ?: LocationMethod.DEFAULT
        )
    }
}
