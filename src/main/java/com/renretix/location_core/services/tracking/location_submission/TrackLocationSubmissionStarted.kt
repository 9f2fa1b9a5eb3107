package com.renretix.location_core.services.tracking.location_submission

import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionOrigin

/**
 * Sends the "location submission started" event: from deeplink attributes, once per submission
 * for an origin, or on every call with the saved-address and screen details.
 */
interface TrackLocationSubmissionStarted {
    suspend operator fun invoke(analyticsAttributes: Map<String, String>)
    suspend operator fun invoke(origin: LocationSubmissionOrigin, hasSavedAddress: Boolean, screenType: String?)
    suspend operator fun invoke(origin: LocationSubmissionOrigin)
}
