/*
 * Declares the production shop list endpoints, tagged with ServiceEndpoint and the WS_GW2 URL
 * type. Methods are not suspend and return Deferred, which the filters client's call extension
 * bridges into a suspend Result.
 */
package com.renretix.new_verticals_home.services.apiclient.service

import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.annotations.EndpointUrl
import com.renretix.servicecore.internal.utils.UrlProvider
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ShopListService {

    /**
     * Null nullable arguments such as commandId, searchQuery, selectedFilters or cartId are
     * omitted from the query. Hash is marked encoded, so Retrofit sends it as given without
     * percent-encoding it again.
     */
    @ServiceEndpoint
    @EndpointUrl(type = UrlProvider.Type.WS_GW2)
    @GET("shoplist/{businessType}?")
    fun getComponentAsync(
        @Path("businessType") businessType: String,
        @Query("point") point: String,
        @Query("country") countryId: Long,
        @Query("commandId") commandId: String?,
        @Query("value") searchQuery: String?,
        @Query("hash", encoded = true) hash: String?,
        @Query("includePaymentMethods") includePaymentMethods: String,
        @Query("selectedFilters") selectedFilters: String?,
        // [NOTE] If there is a null value then it won't be included in the query parameters.
        @Query("currentDate") currentDate: String?,
        @Query("ageValidated") ageValidated: Boolean,
        @Query("cartId") cartId: String?,
    ): Deferred<NetworkComponent>

    /**
     * Unlike getComponentAsync, Retrofit percent-encodes hash here.
     */
    @ServiceEndpoint
    @EndpointUrl(type = UrlProvider.Type.WS_GW2)
    @GET("shoplist/filters/{businessType}?")
    fun getFiltersComponentAsync(
        @Path("businessType") businessType: String,
        @Query("point") point: String,
        @Query("country") countryId: Long,
        @Query("hash") hash: String?
    ): Deferred<NetworkComponent>
}
