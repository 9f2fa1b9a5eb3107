/*
 * Declares the challenge endpoints as Retrofit suspend functions, every one tagged with the same
 * gateway type and the same cache and parse annotations. Other classes build clients for one
 * method at a time, such as play, getActiveEntry and getEligible.
 */
package com.renretix.challenges.infrastructure.services

import com.renretix.challenges.infrastructure.models.ChallengeResult
import com.renretix.challenges.infrastructure.models.EntryResult
import com.renretix.challenges.infrastructure.models.InfoResult
import com.renretix.challenges.infrastructure.models.PlayGameBody
import com.renretix.challenges.infrastructure.models.PlayResult
import com.renretix.challenges.infrastructure.trackings.data.EligibleInfoResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ChallengesApi {

    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("challenges/active")
    @CacheInfo
    @ParseVersion
    suspend fun getActiveChallenge(): ChallengeResult

    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("challenges/active/entry")
    @CacheInfo
    @ParseVersion
    suspend fun getActiveEntry(): EntryResult

    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("challenges/{challengeId}/info")
    @CacheInfo
    @ParseVersion
    suspend fun getInfo(@Path("challengeId") challengeId: String): InfoResult

    /**
     * The only POST endpoint; the chosen option is sent as the request body and challengeId fills
     * the path segment, e.g. id 42 gives challenges/42/play.
     */
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @POST("challenges/{challengeId}/play")
    @CacheInfo
    @ParseVersion
    suspend fun play(@Path("challengeId") challengeId: String, @Body option: PlayGameBody): PlayResult

    /**
     * The cart id goes into the query string as cart_id, e.g. cart 7 gives
     * challenges/active/eligible?cart_id=7.
     */
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("challenges/active/eligible")
    @CacheInfo
    @ParseVersion
    suspend fun getEligible(@Query("cart_id")cartId : String) : EligibleInfoResult

    /**
     * Returns the whole challenge list as ChallengeResult items, the same model the
     * active-challenge call returns singly.
     */
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("challenges")
    @CacheInfo
    @ParseVersion
    suspend fun getChallenges(): List<ChallengeResult>

}
