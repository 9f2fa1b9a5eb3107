/*
 * Declares Retrofit suspend endpoints for listing, saving, updating, annotating, confirming and
 * deleting a user's addresses, each returning an ApiResponse. One SaveAddressDTO body serves both
 * creation by POST and replacement by PUT, which differ in verb and path id. Base URLs are chosen
 * through UrlProvider annotations at interface and method level, not written into the paths.
 */
package com.renretix.location_core.services.apiclient

import com.renretix.location_core.services.dtos.DeleteUserAddressesResult
import com.renretix.location_core.services.dtos.GetMyAddressesResult
import com.renretix.location_core.services.dtos.RequestNotesDto
import com.renretix.location_core.services.dtos.SaveAddressDTO
import com.renretix.location_core.services.dtos.SaveAddressResult
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.ServiceMarker
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@UrlProviderService(type = UrlProvider.Type.WS2)
public interface UserAddressService {

    /**
     * Retrofit drops a null query value, so a null countryId sends the request with no countryId
     * parameter.
     */
    @ServiceMarker
    @UrlProviderMethod(type = UrlProvider.Type.BASE_MOBILE_SERVICES)
    @GET("v5/users/myAddresses")
    public suspend fun getUserAddressesAsync(@Query("countryId") countryId: Long?): ApiResponse<GetMyAddressesResult>

    /**
     * Same path as getUserAddressesAsync plus coordinates; since null lat or lng are omitted, a
     * call with (1, null, null) sends the same query as getUserAddressesAsync(1).
     */
    @ServiceMarker
    @UrlProviderMethod(type = UrlProvider.Type.BASE_MOBILE_SERVICES)
    @GET("v5/users/myAddresses")
    public suspend fun getUserAddressesWithMatching(
        @Query("countryId") countryId: Long,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
    ): ApiResponse<GetMyAddressesResult>

    @ServiceMarker
    @UrlProviderMethod(type = UrlProvider.Type.BASE_MOBILE_SERVICES)
    @POST("v4/users/myAddresses")
    public suspend fun saveValidatedAddressAsync(@Body addressBody: SaveAddressDTO): ApiResponse<SaveAddressResult>

    @UrlProviderMethod(type = UrlProvider.Type.BASE_MOBILE_SERVICES)
    @PATCH("v2/addresses/{address-id}/notes")
    public suspend fun updateNotes(
        @Path("address-id") addressId: String,
        @Body requestNotes: RequestNotesDto,
    ): ApiResponse<Unit>

    @UrlProviderMethod(type = UrlProvider.Type.WS_GW1)
    @PATCH("addresses/validate-disambiguation/{uuid-address}")
    public suspend fun validateDisambiguation(@Path("uuid-address") addressId: String): ApiResponse<Unit>

    /**
     * The only method without a method-level UrlProviderMethod, leaving just the interface's WS2
     * annotation; all ids travel in one query string.
     */
    @ServiceMarker
    @DELETE("users/myAddresses")
    public suspend fun deleteUserAddresses(
        @Query("addresses") addressesIds: String,
    ): ApiResponse<DeleteUserAddressesResult>

    /**
     * Retrofit rejects a null path value, so addressId must be set before calling even though its
     * type allows null.
     */
    @ServiceMarker
    @UrlProviderMethod(type = UrlProvider.Type.BASE_MOBILE_SERVICES)
    @PUT("v4/users/myAddresses/{addressId}")
    public suspend fun updateValidatedAddressAsync(
        @Path("addressId") addressId: Long?,
        @Body addressBody: SaveAddressDTO
    ): ApiResponse<SaveAddressResult>
}
