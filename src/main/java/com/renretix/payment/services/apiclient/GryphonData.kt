/*
 * Declares the Retrofit suspend GET endpoint for bin campaigns, which sends an initiative,
 * country, city and partner ids and an optional iins string as query parameters.
 */
package com.renretix.payment.services.apiclient

import com.renretix.payment.services.dtos.BinCampaignResponseGryphon
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

interface GryphonData {
    /**
     * Only iins is nullable; Retrofit omits it from the query when it is null, while the other
     * four parameters are always sent.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("bin_campaigns")
    suspend fun getBinCampaigns(
        @Query("initiative") initiative: String,
        @Query("country") countryId: Long,
        @Query("city") cityId: Long,
        @Query("partner") partnerId: Long,
        @Query("iins") iins: String?,
    ): BinCampaignResponseGryphon?
}
