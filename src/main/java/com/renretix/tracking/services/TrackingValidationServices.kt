package com.renretix.tracking.services

import androidx.annotation.RestrictTo
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Tracking validation service (base url: ServiceProperties.trackingValidationService()): checks an
 * event's params against the event's tracking plan.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal interface TrackingValidationServices {
    @POST("events/{event}/validate")
    fun validateTrackingEvent(
        @Path("event") event: String,
        @Body params: Map<String, String>,
    ): Deferred<TrackingValidationResponse>
}
