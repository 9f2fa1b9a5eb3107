/*
 * Declares a Retrofit interface for loyalty programs. It lists programs and their terms, checks a
 * document against a program, lists, creates and deletes subscriptions, and reads benefits.
 * Benefit calls are tagged UrlProvider.Type.WS_GW2 and the rest WS_GW1. Terms, subscriptions and
 * pending benefits set @CacheInfo with lifeTimeCache 3600 and lifeTimeOffline 7, and the others
 * use the default. Several methods share one path and differ only in HTTP method or query
 * parameters.
 */
package com.renretix.servicecore.services

import com.renretix.models.results.DeleteAllianceResult
import com.renretix.models.results.GetBenefitResult
import com.renretix.models.results.PendingBenefitsResult
import com.renretix.models.results.ProgramCheckResult
import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.models.results.ProgramTermsResult
import com.renretix.models.results.ProgramsResult
import com.renretix.models.results.SubscriptionsResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoyaltiesData {

    /**
     * Same programs path as getProgramTerms, but filtered by countryId instead of a program code.
     */
    @GET("programs")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun getPrograms(@Query("countryId") countryId: Long): Single<ProgramsResult>

    /**
     * The parameter is named programId, but it is sent under the key programCode. With the default
     * this gives programs?programCode=X&onlyTerms=1, where onlyTerms is an Int rather than a
     * Boolean.
     */
    @GET("programs")
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo(lifeTimeCache = 3600, lifeTimeOffline = 7)
    fun getProgramTerms(
        @Query("programCode") programId: String,
        @Query("onlyTerms") onlyTerms: Int = 1
    ): Single<ProgramTermsResult>

    /**
     * Sends the same program, docType and doc triple as subscribe, but as a GET to external rather
     * than a POST to subscriptions.
     */
    @GET("external")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun check(
        @Query("program") programId: String,
        @Query("docType") docType: String,
        @Query("doc") document: String
    ): Single<ProgramCheckResult>

    /**
     * Same path as subscribe and deleteProgram. Only the GET method and the countryId filter set
     * it apart.
     */
    @GET("subscriptions")
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo(lifeTimeCache = 3600, lifeTimeOffline = 7)
    fun getSubscriptions(@Query("countryId") countryId: Long): Single<SubscriptionsResult>

    /**
     * The POST has no body, so all three values travel in the query string.
     */
    @POST("subscriptions")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun subscribe(
        @Query("program") programId: String,
        @Query("docType") docType: String,
        @Query("doc") document: String
    ): Single<ProgramSubscriptionResult>

    /**
     * A subscription is removed by program code and countryId, not by document.
     */
    @DELETE("subscriptions")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    fun deleteProgram(
        @Query("program") programId: String,
        @Query("countryId") countryId: Long
    ): Single<DeleteAllianceResult>

    /**
     * Uses the snake_case key order_id, unlike the camelCase keys elsewhere in this interface.
     */
    @GET("benefits")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW2)
    fun getBenefitInfo(
        @Query("order_id") orderId: Long
    ): Single<GetBenefitResult>

    /**
     * Shares the benefits path with getBenefitInfo. With the default, the request is
     * benefits?program=X&pendings=true.
     */
    @GET("benefits")
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW2)
    @CacheInfo(lifeTimeCache = 3600, lifeTimeOffline = 7)
    fun getPendingBenefits(
        @Query("program") programId: String,
        @Query("pendings") pending: Boolean = true
    ): Single<PendingBenefitsResult>
}
