/*
 * Sends a tracking event name and its string parameters for validation, returning the response as
 * a Deferred.
 */
package com.renretix.tracking.services

import androidx.annotation.RestrictTo
import kotlinx.coroutines.Deferred

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal interface TrackingValidationApiClient {
    fun validateTrackingEvent(
        event: String,
        params: Map<String, String>,
    ): Deferred<TrackingValidationResponse>
}
