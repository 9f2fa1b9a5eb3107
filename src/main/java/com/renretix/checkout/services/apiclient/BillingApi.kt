/*
 * Retrofit endpoints for billing, each returning a Deferred that BillingApiClientImpl hands to
 * ApiManager. One posts a field map to a validation path supplied by the caller and gets per-field
 * results. The other fetches the billing form configuration for a country and partner.
 */
package com.renretix.checkout.services.apiclient

import com.renretix.checkout.services.dtos.BillingFieldValidation
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface BillingApi {

    /**
     * With encoded = true, Retrofit inserts the validation URL as given, so its slashes are not
     * escaped.
     */
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.BASE_GW)
    @ParseVersion
    @POST("{validateUrl}")
    fun checkBillingInfoAsync(
        @Body fields: Map<String, String>,
        @Path(value = "validateUrl", encoded = true) url: String
    ): Deferred<List<BillingFieldValidation>>

    /**
     * Uses a different gateway type than validation, so the two calls can resolve to different
     * hosts.
     */
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @ParseVersion
    @GET("checkouts/billing")
    fun getBillingConfigurationAsync(@Query("country_id") countryId: Long, @Query("partner_id") partnerId: Long): Deferred<DynamicComponent>
}
