package com.renretix.authentication_management.services.linking.api

import com.renretix.authentication_management.services.commons.models.session.LoginResponse
import com.renretix.authentication_management.services.linking.api.dto.LinkAccountRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/** Links a password, Facebook or Google account to a phone sign-in; each answers with the session. */
interface LinkingAPI {
    @POST("v2/users/link_account/phone/password")
    suspend fun emailLinking(@Body request: LinkAccountRequest): ApiResult<LoginResponse>

    @POST("v2/users/link_account/phone/facebook")
    suspend fun facebookLinking(@Body request: LinkAccountRequest): ApiResult<LoginResponse>

    @POST("v2/users/link_account/phone/google")
    suspend fun googleLinking(@Body request: LinkAccountRequest): ApiResult<LoginResponse>
}
