/*
 * Declares two suspend Retrofit GET endpoints for pickup distances on the WS_GW1 gateway. Points
 * arrive as preformatted strings, and responses decode straight into the DTOs.
 */
package com.renretix.shoplist.services.client.service

import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.shoplist.services.dtos.pickup.DistanceByPoint
import com.renretix.shoplist.services.dtos.pickup.PickupDistance
import retrofit2.http.GET
import retrofit2.http.Query

interface PickUpService {
    /**
     * Pages through partners near a point within one country. A null max or businessType is
     * dropped from the query.
     */
    @ParseVersion
    @ServiceEndpoint
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("pickup-distance?")
    suspend fun getPartnersByDistances(
        @Query("country") countryId: Long,
        @Query("point") point: String,
        @Query("businessType") businessType: String?,
        @Query("offset") offset: Int,
        @Query("max") max: Int?
    ): PickupDistance

    /**
     * Gets the distance between one point and a single partner's point.
     */
    @ParseVersion
    @ServiceEndpoint
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("pickup-distance-by-point?")
    suspend fun getDistanceByPoint(
        @Query("partnerId") partnerId: Long,
        @Query("point") point: String,
        @Query("partnerPoint") partnerPoint: String,
        @Query("businessType") businessType: String?,
    ): DistanceByPoint
}
