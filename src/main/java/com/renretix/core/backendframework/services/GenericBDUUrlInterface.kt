/*
 * Declares the Retrofit endpoint that fetches a NetworkComponent from whatever URL the caller
 * supplies, returning it as a coroutine Deferred.
 */
package com.renretix.core.backendframework.services

import com.renretix.core.backendframework.entities.dtos.NetworkComponent
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Url

interface GenericBDUUrlInterface {
    @GET
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @ParseVersion
    fun getNetworkComponent(@Url url: String): Deferred<NetworkComponent>
}
