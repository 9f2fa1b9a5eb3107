/*
 * Retrofit endpoints for alliance programs, whose suspend functions return ApiResult wrappers.
 * Programs and subscriptions are keyed by country, while check and subscribe send the same three
 * query values: program, document type and document.
 */
package com.renretix.alliances.service

import com.renretix.models.results.DeleteAllianceResult
import com.renretix.models.results.ProgramCheckResult
import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.models.results.ProgramTermsResult
import com.renretix.models.results.ProgramsResult
import com.renretix.models.results.SubscriptionsResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface AlliancesClientV1 {

    @GET("programs")
    suspend fun getPrograms(@Query("countryId") countryId: Long): ApiResult<ProgramsResult>

    @CacheInfo(lifeTimeCache = 3600, lifeTimeOffline = 7)
    @GET("subscriptions")
    suspend fun getSubscriptions(@Query("countryId") countryId: Long): ApiResult<SubscriptionsResult>

    /**
     * This is a GET to the external path, and the document data travels in the query string rather
     * than in a body.
     */
    @GET("external")
    suspend fun check(
        @Query("program") programId: String,
        @Query("docType") docType: String,
        @Query("doc") document: String
    ): ApiResult<ProgramCheckResult>

    /**
     * This is a POST with no body; the program, document type and document all go as query
     * parameters, the same three that check sends.
     */
    @POST("subscriptions")
    suspend fun subscribe(
        @Query("program") programId: String,
        @Query("docType") docType: String,
        @Query("doc") document: String
    ): ApiResult<ProgramSubscriptionResult>

    /**
     * Removing a subscription needs the country as well as the program id.
     */
    @DELETE("subscriptions")
    suspend fun deleteProgram(
        @Query("program") programId: String,
        @Query("countryId") countryId: Long
    ): ApiResult<DeleteAllianceResult>

    /**
     * This uses the same programs path as getPrograms but different query parameters: programCode
     * and onlyTerms, which defaults to 1, instead of countryId.
     */
    @CacheInfo(lifeTimeCache = 3600, lifeTimeOffline = 7)
    @GET("programs")
    suspend fun getProgramTerms(@Query("programCode") programId: String, @Query("onlyTerms")onlyTerms: Int = 1): ApiResult<ProgramTermsResult>

}
