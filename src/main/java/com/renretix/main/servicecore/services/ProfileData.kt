/*
 * Declares the user-profile HTTP endpoints for user records, saved addresses and favourite
 * restaurants as a Retrofit interface. Each method returns an RxJava Single that emits one typed
 * result per request. Every method carries the same three project annotations alongside its HTTP
 * verb and path. The two favourite calls are reached through the AddUserFavoriteCall and
 * DeleteUserFavoriteCall function objects.
 */
package com.renretix.main.servicecore.services

import com.renretix.models.apidata.AddressDT
import com.renretix.models.apidata.UserLoginDT
import com.renretix.models.models.profile.User
import com.renretix.models.results.DeleteAddressResult
import com.renretix.models.results.GetSavedAddressResult
import com.renretix.models.results.RegisterUpdateUserResult
import com.renretix.models.results.UpdateFavoriteResult
import com.renretix.servicecore.internal.annotations.ApiCall
import com.renretix.servicecore.internal.annotations.ApiOperation
import com.renretix.servicecore.internal.annotations.ApiResult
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
    @ApiOperation
    @POST("users")
    @ApiResult
    @ApiCall
    fun saveUser(@Body user: UserLoginDT): Single<RegisterUpdateUserResult>

    /**
     * Several addresses travel in this one query string, and the caller must format them.
     */
    @ApiOperation
    @DELETE("users/myAddresses")
    @ApiResult
    @ApiCall
    fun deleteAddress(@Query("addresses") addressList: String): Single<DeleteAddressResult>

    @ApiOperation
    @PUT("users")
    @ApiResult
    @ApiCall
    fun updateUser(@Body user: User): Single<RegisterUpdateUserResult>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null countryId sends no
     * countryId parameter at all.
     */
    @ApiOperation
    @GET("users/myAddresses")
    @ApiResult
    @ApiCall
    fun getUserAddresses(@Query("countryId") countryId: Long?): Single<GetSavedAddressResult>

    @ApiOperation
    @POST("users/myAddresses")
    @ApiResult
    @ApiCall
    fun saveAddress(@Body data: AddressDT): Single<SaveAddressResult>

    @ApiOperation
    @PUT("users/myAddresses/{addressId}")
    @ApiResult
    @ApiCall
    fun updateAddress(@Path("addressId") addressId: Long?, @Body data: AddressDT): Single<SaveAddressResult>

    /**
     * Retrofit rejects a null path value, so restaurantId must be non-null at call time despite
     * its nullable type.
     */
    @ApiOperation
    @DELETE("users/myFavorites/{restaurantId}")
    @ApiResult
    @ApiCall
    fun deleteUserFavorite(@Path("restaurantId") restaurantId: Long?): Single<UpdateFavoriteResult>

    /**
     * Sent as a form-encoded body, unlike the JSON bodies above, and Retrofit omits the field when
     * restaurantId is null.
     */
    @ApiOperation
    @FormUrlEncoded
    @POST("users/myFavorites")
    @ApiResult
    @ApiCall
    fun addUserFavorite(@Field("restaurantId") restaurantId: Long?): Single<UpdateFavoriteResult>
}
