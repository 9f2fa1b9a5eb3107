/*
 * Declares the vendor configuration endpoint. It is a GET on vendors/{id}/config against the
 * WS_GW1 base URL, with the vendor id in the path. Responses are cached with a lifetime of 3600.
 */
package com.renretix.shopdetail.api.customernotes

import com.renretix.models.results.CustomerNotesResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path

interface CustomerNotesServices {
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @ParseVersion()
    @GET("vendors/{id}/config")
    @CacheInfo(lifeTimeCache = 3600)
    suspend fun getVendorConfig(@Path("id") vendorId: Long?) : CustomerNotesResult


}
