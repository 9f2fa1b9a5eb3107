/*
 * Retrofit interface that restores a saved cart with a GET on carts/{guid}/restore and returns the
 * body parsed as SavedCartResult.
 */
package com.renretix.cart.service.services

import com.renretix.cart.service.repository.models.SavedCartResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path

interface SavedCartService {
    /**
     * The guid fills the path segment; as a suspend function returning the body type, Retrofit
     * throws on an HTTP error instead of returning an error value.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("carts/{guid}/restore")
    suspend fun getSavedCartService(@Path("guid") guid: String): SavedCartResult
}
