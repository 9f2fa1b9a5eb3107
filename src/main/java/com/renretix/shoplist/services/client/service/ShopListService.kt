package com.renretix.shoplist.services.client.service

import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The shop list's production endpoints on the WS_GW2 gateway: the list's root component (its
 * first page, or the page that nextPage names) and the categories component of a business type.
 * They return Deferred values that the service client's request executor runs; the service core
 * reads each method's ParseVersion and ServiceInfo to build its client. Null query parameters are
 * left out of the request.
 */
interface ShopListService {

    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW2)
    @GET("shoplist/{businessType}?")
    fun getShopListComponentAsync(
        @Path("businessType") businessType: String,
        @Query("point") point: String,
        @Query("country") countryId: Long,
        @Query("nextPage") nextPage: String?,
        @Query("categories") categoryId: Long?,
        @Query("commandId") commandId: String?,
        @Query("includePaymentMethods") includePaymentMethods: String,
    ): Deferred<NetworkComponent>

    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW2)
    @GET("shoplist/categories/{businessType}?")
    fun getCategoriesComponentAsync(
        @Path("businessType") businessType: String,
        @Query("point") point: String,
        @Query("country") countryId: Long,
        @Query("hash") hash: String?,
    ): Deferred<NetworkComponent>
}
