/*
 * Suspend Retrofit call that fetches the missing-product options for one vendor.
 */
package com.renretix.detail.businesslogic.service

import com.renretix.detail.entities.network.response.MissingProductResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Declared public, unlike the internal service interfaces beside it.
 */
interface MissingProductServiceContract {

    /**
     * vendorId is sent as a query parameter, and the response is declared non-null.
     */
    @GET("missing-product-options")
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    suspend fun getOptions(@Query("vendorId") vendorId: Long) : MissingProductResponse

}
