/*
 * Retrofit interface for the plus subscription endpoints. It lists plans for a country, gets the
 * payment methods of a plan, and creates, fetches or deletes a subscription. Every method is sent
 * to the WS_GW1 base URL set by ServiceUrl and carries the ApiEndpoint and ApiCall markers. The
 * two read calls return RxJava Observables, and create and delete return Singles.
 */
package com.renretix.loyalty_program.services.plus

import com.renretix.models.models.plus.SubscriptionRequest
import com.renretix.models.models.plus.SubscriptionResult
import com.renretix.models.results.GetPaymentMethodsResult
import com.renretix.models.results.PlusPlansResult
import com.renretix.models.results.PlusSubscriptionResult
import com.renretix.servicecore.internal.annotations.ApiCall
import com.renretix.servicecore.internal.annotations.ApiEndpoint
import com.renretix.servicecore.internal.annotations.ServiceUrl
import com.renretix.servicecore.internal.utils.UrlProvider
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PlusData {
    @ServiceUrl(type = UrlProvider.Type.WS_GW1)
    @GET("plans")
    @ApiEndpoint
    @ApiCall
    fun getPlansByCountry(@Query("countryId") countryId: Long): Observable<PlusPlansResult>

    /**
     * The plan id fills the {plan_id} segment of the path.
     */
    @ServiceUrl(type = UrlProvider.Type.WS_GW1)
    @GET("plans/{plan_id}/paymentMethods")
    @ApiEndpoint
    @ApiCall
    fun getPaymentMethod(@Path("plan_id") planId: Int): Observable<GetPaymentMethodsResult>

    @ServiceUrl(type = UrlProvider.Type.WS_GW1)
    @POST("plus_subscriptions")
    @ApiEndpoint
    @ApiCall
    fun postSubscription(@Body subscriptionRequest: SubscriptionRequest): Single<PlusSubscriptionResult>

    /**
     * The {userId} path segment is filled from the parameter named shopId. The country and
     * validation flag go as query parameters.
     */
    @ServiceUrl(type = UrlProvider.Type.WS_GW1)
    @GET("subscriptions/{userId}")
    @ApiEndpoint
    @ApiCall
    fun getSubscription(
        @Path("userId") shopId: Long,
        @Query("countryId") countryId: Long,
        @Query("validation") validation: Boolean
    ): Observable<SubscriptionResult>

    /**
     * User and plan are sent as query parameters, and the response body is left untyped as Any.
     */
    @ServiceUrl(type = UrlProvider.Type.WS_GW1)
    @DELETE("plus_subscriptions")
    @ApiEndpoint
    @ApiCall
    fun deleteSubscription(@Query("userId") userId: Long, @Query("planId") planId: Int): Single<Any>
}
