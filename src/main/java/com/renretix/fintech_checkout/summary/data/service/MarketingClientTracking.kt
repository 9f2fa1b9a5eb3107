/*
 * Sends arbitrary query parameters to the tracking parser and returns its TrackingResult directly,
 * with no ApiResult wrapper.
 */
package com.renretix.fintech_checkout.summary.data.service

import com.renretix.models.tracking.TrackingResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import retrofit2.http.GET
import retrofit2.http.QueryMap

@ApiGateway
interface MarketingClientTracking {
    @GET("tracking/parseTracking")
    suspend fun getTrackingInfo(
        @QueryMap params: Map<String, String?>,
    ): TrackingResult
}
