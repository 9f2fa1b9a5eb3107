/*
 * Declares the Retrofit endpoint that resolves a vendor's shop detail for a location. It returns
 * the raw response so callers check the status and parse the body themselves.
 */
package com.renretix.qc_shop_detail.data.remote.apiclient

import com.renretix.servicecore.internal.annotations.BaseUrl
import com.renretix.servicecore.internal.annotations.EndpointBaseUrl
import com.renretix.servicecore.internal.utils.UrlProvider

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@BaseUrl(type = UrlProvider.Type.BASE_GW)
internal interface ShopDetailApiClient {
    /**
     * vendor_id fills the path segment, and latitude and longitude travel as string query
     * parameters.
     */
    @EndpointBaseUrl(type = UrlProvider.Type.BASE_GW)
    @GET("qc/shop-detail/vendors/{vendor_id}/resolve")
    suspend fun getData(
        @Path("vendor_id") vendorId: String,
        @Query("lat") latitude: String,
        @Query("lng") longitude: String
    ): Response<ResponseBody>
}
