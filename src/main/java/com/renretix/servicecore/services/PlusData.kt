/*
 * Declares the Retrofit calls for Plus subscriptions: listing a country's plans, listing a plan's
 * payment methods, reading a subscription, creating one from a request body, and deleting one.
 * Every call carries ServiceInfo with UrlProvider.Type.WS_GW1, and creation is the only call that
 * declares Errors.
 */
package com.renretix.servicecore.services

import com.renretix.models.models.plus.SubscriptionRequest
import com.renretix.models.models.plus.SubscriptionResult
import com.renretix.models.results.GetPaymentMethodsResult
import com.renretix.models.results.PlusPlansResult
import com.renretix.models.results.PlusSubscriptionResult
import com.renretix.models.results.UnsubscribePlusResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.core.errors.SupportedErrors
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlusData {
    /**
     * Errors names six SupportedErrors entries for this POST, and the Retrofit instance's
     * converter serializes the SubscriptionRequest into the body.
     */
    @CacheInfo
    @ParseVersion
    @Errors(SupportedErrors.PLUS_INTERNAL_ERROR, SupportedErrors.PLUS_MISSING_PARAMS, SupportedErrors.PLUS_PLAN_ID, SupportedErrors.PLUS_BILLING_INFO, SupportedErrors.PLUS_SUBSCRIPTION, SupportedErrors.PLUS_PAYMENT)
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @POST("plus_subscriptions")
    fun postSubscription(
        @Body subscriptionRequest: SubscriptionRequest
    ): Single<PlusSubscriptionResult>

    /**
     * The shopId argument fills the {userId} path segment. validation defaults to false, so Kotlin
     * callers that omit it still send validation=false.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @GET("subscriptions/{userId}")
    fun getSubscription(
        @Path("userId") shopId: Long,
        @Query("countryId") countryId: Long,
        @Query("validation") validation: Boolean = false
    ): Observable<SubscriptionResult>

    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @GET("plans")
    fun getPlansByCountry(
        @Query("countryId") countryId: Long
    ): Observable<PlusPlansResult>

    /**
     * planId is an Int here and in deleteSubscription, while the user and country identifiers are
     * Long.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @GET("plans/{plan_id}/paymentMethods")
    fun getPaymentMethod(
        @Path("plan_id") planId: Int
    ): Observable<GetPaymentMethodsResult>

    /**
     * This DELETE has no body, so both identifiers go in the query string; for example, userId 5
     * and planId 2 produce plus_subscriptions?userId=5&planId=2.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @DELETE("plus_subscriptions")
    fun deleteSubscription(
            @Query("userId") userId: Long,
            @Query("planId") planId: Int,
    ): Single<UnsubscribePlusResult>
}
