/*
 * Retrofit declaration of the account endpoints. Each suspend method maps to one HTTP call, and
 * its response arrives wrapped in ApiResult rather than as a bare body. Request models are sent
 * through @Body and URL segments are filled through @Path. Every method carries @Errors plus its
 * own @EndpointInfo type, alongside the interface-level @ServiceClient type. The interface holds
 * no state, so the calls may be made in any order.
 */
package com.renretix.my_account.services.apiclient

import com.renretix.my_account.services.model.PasswordRule
import com.renretix.my_account.services.model.request.ChangePasswordRequest
import com.renretix.my_account.services.model.request.EditNameRequest
import com.renretix.my_account.services.model.request.EditPersonalDataRequest
import com.renretix.my_account.services.model.request.EditPhotoRequest
import com.renretix.my_account.services.model.request.ResetPasswordRequest
import com.renretix.my_account.services.model.response.BaseResponse
import com.renretix.my_account.services.model.response.EditPhotoResponse
import com.renretix.my_account.services.model.response.LogoutAllSessionsResponse
import com.renretix.my_account.services.model.response.LogoutResponse
import com.renretix.my_account.services.model.response.PasswordStateResponse
import com.renretix.my_account.services.model.response.PersonalDataResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface MyAccountApiClient {

    @Errors
    @GET("users/me/has_password")
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    suspend fun passwordState(): ApiResult<PasswordStateResponse>

    /**
     * Returns ApiResult<Unit>, so a success carries no body; the same holds for editPersonalData.
     */
    @Errors
    @PUT("users/me/name")
    @EndpointInfo(type = UrlProvider.Type.WS_GW2)
    suspend fun editName(@Body editNameRequest: EditNameRequest): ApiResult<Unit>

    @Errors
    @PUT("users/me/photo")
    @EndpointInfo(type = UrlProvider.Type.WS_GW2)
    suspend fun editPhoto(@Body editPhotoRequest: EditPhotoRequest): ApiResult<EditPhotoResponse>

    /**
     * Retrofit substitutes userId and hash into the {userId} and {hash} segments. This request
     * differs from logoutAllSessions only by the extra except segment before the hash.
     */
    @Errors
    @DELETE("users/{userId}/devices/{hash}")
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    suspend fun logout(
        @Path(value = "userId") userId: Long,
        @Path(value = "hash") hash: String
    ): ApiResult<LogoutResponse>

    @Errors
    @DELETE("users/{userId}/devices/except/{hash}")
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    suspend fun logoutAllSessions(
        @Path(value = "userId") userId: Long,
        @Path(value = "hash") hash: String
    ): ApiResult<LogoutAllSessionsResponse>

    @Errors
    @GET("my-account/personal-information/ui-configuration")
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    suspend fun personalData(): ApiResult<PersonalDataResponse>

    /**
     * Like every path here, this one has no leading slash, so Retrofit resolves it relative to the
     * path of the base URL rather than its root.
     */
    @Errors
    @GET("users/rules/password")
    @EndpointInfo(type = UrlProvider.Type.BASE_GW)
    suspend fun passwordRules(): ApiResult<List<PasswordRule>>

    @Errors
    @PUT("users/me/personal_information")
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    suspend fun editPersonalData(@Body editPersonalDataRequest: EditPersonalDataRequest): ApiResult<Unit>

    @Errors
    @POST("users/resetPassword")
    @EndpointInfo(type = UrlProvider.Type.WS2)
    suspend fun resetPassword(
        @Body resetPasswordRequest: ResetPasswordRequest
    ): ApiResult<BaseResponse>

    @Errors
    @POST("users/updatePassword")
    @EndpointInfo(type = UrlProvider.Type.WS2)
    suspend fun changePassword(
        @Body changePasswordRequest: ChangePasswordRequest
    ): ApiResult<BaseResponse>

}
