/*
 * Retrofit declarations for account authentication: password login, phone-token login, password
 * recovery, email verification and registration, each emitting one response through a Single.
 * Request data goes out as an @Body object, as query parameters or as a form field. loginWithPhone
 * is the only call here that passes WS_GW1 to ServiceInfo, and the rest use its default.
 */
package com.renretix.useraccount.v1.infrastructure.apiClients

import com.renretix.models.apidata.UserLoginDT
import com.renretix.models.apidata.auth.RegisterUserRequest
import com.renretix.models.results.LoginUserResult
import com.renretix.models.results.RecoveryPasswordResult
import com.renretix.models.results.auth.RegisterUserResponse
import com.renretix.models.results.auth.VerifyEmailResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.useraccount.v1.infrastructure.model.LoginWithPhoneResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthClient {

    /**
     * extendedInfo is sent as a query flag alongside the UserLoginDT body.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @POST("users/login")
    fun login(@Query("extendedInfo") extendedInfo: Boolean, @Body user: UserLoginDT): Single<LoginUserResult>

    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @GET("oauth/token?grant_type=phone")
    fun loginWithPhone(@Query("phone_token") token: String,
                       @Query("client_id") clientId: String,
                       @Query("client_secret") clientSecret: String,
                       @Query("countryId") countryId: Long): Single<LoginWithPhoneResponse>

    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @FormUrlEncoded
    @POST("users/recoverPassword")
    fun recoverPassword(@Field("email") email: String): Single<RecoveryPasswordResult>

    /**
     * The email is passed as a query parameter of a GET and has no request body.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @GET("verifyEmail")
    fun verifyEmail(@Query("email") email: String): Single<VerifyEmailResponse>

    /**
     * POSTs the RegisterUserRequest as the body to the users collection.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @POST("users")
    fun register(@Body userDTO: RegisterUserRequest): Single<RegisterUserResponse>
}
