package com.renretix.joker.services.apiclient

import com.renretix.joker.services.dtos.GetOffersRequest
import com.renretix.joker.services.dtos.JokerOffer
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ServiceInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The joker endpoints that [com.renretix.joker.services.datasource.JokerRemoteDataSource] calls
 * (written from its calls and the legacy [JokerData] paths); ProvidersModule builds it with the
 * app's API client Retrofit generator, for the backend the legacy endpoints use.
 */
@ServiceInfo
interface JokerApiClient {

    @Errors
    @POST("joker/offers")
    suspend fun getOffers(@Body request: GetOffersRequest): ApiResult<JokerOffer>

    @Errors
    @POST("joker/accept/{offerId}/{offerCode}")
    suspend fun accept(@Path("offerId") offerId: Long, @Path("offerCode") offerCode: Long): ApiResult<Unit>

    @Errors
    @POST("joker/reject/{offerId}")
    suspend fun reject(@Path("offerId") offerId: Long): ApiResult<Unit>

    @Errors
    @GET("joker/current")
    suspend fun current(): ApiResult<JokerOffer>
}
