/*
 * Declares the Retrofit calls for the user's account: creating and updating the user, managing
 * saved addresses, and adding or removing favorite restaurants. Each call returns a Single, which
 * emits one parsed result or an error. Only the two user writes declare Errors, and both name
 * USR_EXISTING_EMAIL.
 */
package com.renretix.servicecore.services

import com.renretix.models.apidata.AddressDT
import com.renretix.models.apidata.UserLoginDT
import com.renretix.models.models.profile.User
import com.renretix.models.results.DeleteAddressResult
import com.renretix.models.results.GetSavedAddressResult
import com.renretix.models.results.RegisterUpdateUserResult
import com.renretix.models.results.UpdateFavoriteResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.core.errors.SupportedErrors
import com.renretix.services.usermanager.SaveAddressResult
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileData {
    /**
     * Registration POSTs a UserLoginDT, while updateUser PUTs a full User to the same path; both
     * return RegisterUpdateUserResult.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @POST("users")
    @Errors(SupportedErrors.USR_EXISTING_EMAIL)
    fun saveUser(
            @Body user: UserLoginDT): Single<RegisterUpdateUserResult>

    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @PUT("users")
    @Errors(SupportedErrors.USR_EXISTING_EMAIL)
    fun updateUser(
            @Body user: User): Single<RegisterUpdateUserResult>

    /**
     * Retrofit skips null query values, so a null countryId leaves the parameter out of the query
     * entirely.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @GET("users/myAddresses")
    fun getUserAddresses(
            @Query("countryId") countryId: Long?): Single<GetSavedAddressResult>

    /**
     * All addresses to remove travel in a single addresses string, and the caller decides its
     * format.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @DELETE("users/myAddresses")
    fun deleteAddress(
            @Query("addresses") address: String): Single<DeleteAddressResult>

    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @POST("users/myAddresses")
    fun saveAddress(
            @Body addressDT: AddressDT): Single<SaveAddressResult>

    /**
     * Retrofit rejects null path values, so a null addressId fails while the request is being
     * built, before anything is sent.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @PUT("users/myAddresses/{addressId}")
    fun updateAddress(
            @Path("addressId") addressId: Long?,
            @Body addressDT: AddressDT): Single<SaveAddressResult>

    /**
     * This is a form-encoded POST, and Retrofit skips a null restaurantId field, which leaves the
     * form body empty.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @POST("users/myFavorites")
    @FormUrlEncoded
    fun addUserFavorite(
        @Field("restaurantId") restaurantId: Long?
    ): Single<UpdateFavoriteResult>

    /**
     * Here the id goes in the path, so a null restaurantId fails when the request is built,
     * whereas addUserFavorite tolerates null.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @DELETE("users/myFavorites/{restaurantId}")
    fun deleteUserFavorite(
            @Path("restaurantId") restaurantId: Long?,
    ): Single<UpdateFavoriteResult>
}
