/*
 * Retrofit endpoint that fetches the user's saved addresses for one country, emitting a single
 * result or an error.
 */
package com.renretix.auth

import com.renretix.models.results.GetSavedAddressResult
import com.renretix.services.core.ServiceInfo

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

@ServiceInfo(name = "AddressClient")
interface AddressClient {

    @GET("users/myAddresses")
    fun getUserAddresses(@Query("countryId") countryId: Long): Single<GetSavedAddressResult>

}
