/*
 * Retrofit interface that fetches saved addresses with a GET, passing the country id as a query
 * parameter and parsing the reply into GetSavedAddressResult inside a Single.
 */
package com.renretix.useraccount.v2.infrastructure.apiClients

import com.renretix.models.results.GetSavedAddressResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface AddressClient {

    /**
     * Without a leading slash, Retrofit appends this path to the base URL's path rather than
     * replacing it.
     */
    @GET("users/myAddresses")
    @ServiceInfo
    @CacheInfo
    @ParseVersion
    fun getUserAddresses(@Query("countryId") countryId: Long): Single<GetSavedAddressResult>

}
