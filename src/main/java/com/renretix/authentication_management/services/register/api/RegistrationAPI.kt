package com.renretix.authentication_management.services.register.api

import com.renretix.authentication_management.services.commons.models.session.LoginResponse
import com.renretix.authentication_management.services.register.api.dto.RegisterUserRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** Registers a user with a validated phone; answers with the new session. */
interface RegistrationAPI {
    @POST("v2/users/register")
    suspend fun register(
        @Header("adid") adid: String?,
        @Body request: RegisterUserRequest,
    ): ApiResult<LoginResponse>
}
