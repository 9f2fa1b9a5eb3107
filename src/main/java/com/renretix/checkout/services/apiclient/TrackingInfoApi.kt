/*
 * Declares a GET on tracking/parseTracking that returns a TrackingResult built from query values
 * the caller supplies.
 */
package com.renretix.checkout.services.apiclient

import com.renretix.models.tracking.TrackingResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TrackingInfoApi {

    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS2)
    @GET("tracking/parseTracking")
    suspend fun getTrackingInfo(@QueryMap params: Map<String, String>): TrackingResult
}
