/*
 * Retrofit interface for the legacy joker endpoints, each a POST with a request body and a result
 * delivered as an RxJava Single that emits once or fails. Path and query values are filled from
 * the method parameters, and the same four custom annotations sit on every endpoint.
 */
package com.renretix.joker.services.apiclient

import com.renretix.models.models.joker.JokerBodyRequest
import com.renretix.models.models.joker.JokerOffersRequest
import com.renretix.models.models.joker.JokerOffersResult
import com.renretix.models.models.joker.JokerResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Deprecated(message = "Legacy joker endpoints should use JokerApiClient")
interface JokerData {

    /**
     * The country goes as the countryId query parameter, the body carries the rest.
     */
    @ParseVersion
    @ServiceInfo
    @Errors
    @CacheInfo
    @POST("joker/current")
    fun current(@Query("countryId") countryId: Int, @Body request: JokerBodyRequest): Single<JokerResult>

    @ParseVersion
    @ServiceInfo
    @Errors
    @CacheInfo
    @POST("joker/offers")
    fun getOffers(@Body request: JokerOffersRequest): Single<JokerOffersResult>

    /**
     * The offer id is placed in the URL path, not the body.
     */
    @ParseVersion
    @ServiceInfo
    @Errors
    @CacheInfo
    @POST("joker/reject/{offerId}")
    fun reject(@Path("offerId") offerId: Long, @Body request: JokerBodyRequest): Single<JokerResult>

    /**
     * Named book, yet posts to the accept path with both the offer id and offer code in the URL.
     */
    @ParseVersion
    @ServiceInfo
    @Errors
    @CacheInfo
    @POST("joker/accept/{offerId}/{offerCode}")
    fun book(
        @Path("offerId") offerId: Long,
        @Path("offerCode") offerCode: Long,
        @Body request: JokerBodyRequest,
    ): Single<JokerResult>
}
