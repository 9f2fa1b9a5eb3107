package com.renretix.tracking.services

import androidx.annotation.RestrictTo
import kotlinx.coroutines.Deferred
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class TrackingValidationApiClientImpl @Inject constructor(
    private val trackingValidationServices: TrackingValidationServices,
) : TrackingValidationApiClient {

    override fun validateTrackingEvent(
        event: String,
        params: Map<String, String>,
    ): Deferred<TrackingValidationResponse> = trackingValidationServices.validateTrackingEvent(event, params)
}
