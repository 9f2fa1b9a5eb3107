/*
 * Declares the Retrofit endpoints for the user's saved addresses: list, create and update. Each
 * returns a Deferred, so the request result is obtained by awaiting it.
 */
package com.renretix.location_flows.services.apiclient

import com.renretix.models.results.GetSavedAddressResult
import com.renretix.location_flows.services.dtos.SaveAddressResult
import com.renretix.models.apidata.AddressDT
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface UserAddressService {

    @GET("users/myAddresses")
    @ParseVersion
    @Errors
    @CacheInfo
    @ServiceInfo
    fun getUserAddressesAsync(
        @Query("countryId") countryId: Long?
    ): Deferred<GetSavedAddressResult>

    /**
     * Creates an address from the body with POST on the same path that the list call uses with
     * GET.
     */
    @POST("users/myAddresses")
    @ParseVersion
    @Errors
    @CacheInfo
    @ServiceInfo
    fun saveValidatedAddressAsync(
        @Body addressBody: AddressDT
    ): Deferred<SaveAddressResult>

    @PUT("users/myAddresses/{addressId}")
    @ParseVersion
    @Errors
    @CacheInfo
    @ServiceInfo
    fun updateValidatedAddressAsync(
        @Path("addressId") addressId: Long?,
        @Body addressBody: AddressDT
    ): Deferred<SaveAddressResult>
}
