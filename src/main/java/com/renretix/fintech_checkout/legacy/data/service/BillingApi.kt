/*
 * Declares the Retrofit endpoints that fetch billing configuration as a DynamicComponent, either
 * for a country and partner alone or for one checkout. Each call returns a Deferred that
 * BillingApiClientImpl hands on to ApiManager.
 */
package com.renretix.fintech_checkout.legacy.data.service

import com.renretix.fintech_checkout.legacy.data.dto.DynamicComponent
import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.utils.UrlProvider
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ApiClient
@ApiGateway(type = UrlProvider.Type.WS_GW1)
internal interface BillingApi {

    @Authenticated
    @GET("checkouts/billing")
    fun getBillingConfigurationAsync(
        @Query("country_id") countryId: Long,
        @Query("partner_id") partnerId: Long,
    ): Deferred<DynamicComponent>

    /**
     * The checkout id fills the {checkout_id} path segment while country and partner stay query
     * parameters, so the argument order here differs from the client method that calls it.
     */
    @Authenticated
    @GET("checkouts/{checkout_id}/billing")
    fun getBillingCheckoutConfigurationAsync(
        @Path("checkout_id") checkoutId: String,
        @Query("country_id") countryId: Long,
        @Query("partner_id") partnerId: Long,
    ): Deferred<DynamicComponent>
}
