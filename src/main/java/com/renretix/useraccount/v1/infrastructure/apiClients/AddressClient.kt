/*
 * Retrofit declaration of one GET to users/myAddresses that loads saved addresses for the country
 * given as countryId, emitted once as GetSavedAddressResult; ServiceInfo keeps its default
 * argument here.
 */
package com.renretix.useraccount.v1.infrastructure.apiClients

import com.renretix.models.results.GetSavedAddressResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface AddressClient {

    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @GET("users/myAddresses")
    fun getUserAddresses(@Query("countryId") countryId: Long): Single<GetSavedAddressResult>

}
