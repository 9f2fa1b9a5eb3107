/*
 * Retrofit contract for validated addresses: a POST to users/myAddresses creates one, and a PUT
 * updates the address whose id is placed in the path, with both sending the AddressDT as the body.
 */
package com.renretix.services.usermanager

import com.renretix.models.apidata.AddressDT
import com.renretix.services.core.ServiceInfo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@ServiceInfo(name = "SaveAddressClient")
interface SaveAddressInterface {

    @POST("users/myAddresses")
    fun saveValidatedAddress(@Body addressDT: AddressDT): Observable<SaveAddressResult>

    @PUT("users/myAddresses/{addressId}")
    fun updateValidatedAddress(@Path("addressId") addressId: Long?, @Body addressDT: AddressDT): Observable<SaveAddressResult>
}
