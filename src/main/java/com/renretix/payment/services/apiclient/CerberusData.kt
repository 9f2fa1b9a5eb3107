/*
 * Declares a Retrofit suspend GET endpoint that fetches a user's instruments, optionally narrowed
 * by country, amount, partner, cart and application query parameters, and returns a nullable
 * InstrumentsResponse.
 */
package com.renretix.payment.services.apiclient

import com.renretix.payment.services.dtos.InstrumentsResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CerberusData {

    /**
     * Retrofit leaves out any query parameter whose argument is null, so each filter is optional,
     * but a null userId makes the call fail, because Retrofit rejects null path values.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("users/{id}/instruments")
    suspend fun getUserInstruments(
        @Path("id") userId: Long?,
        @Query("country") country: String?,
        @Query("amount") amount: Double?,
        @Query("partner_id") partnerId: Long?,
        @Query("cart_id") cartId: String?,
        @Query("application") application: String?,
        @Query("application_version") applicationVersion: String?
    ): InstrumentsResponse?
}
