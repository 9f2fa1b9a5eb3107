package com.renretix.authentication_management.services.login.apiclient

import com.renretix.authentication_management.services.commons.models.session.LoginResponse
import com.renretix.authentication_management.services.login.models.PhoneLoginRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/** The login service (phone token). */
interface LoginService {
    @POST("mobile/v1/users/login?extendedInfo=true")
    suspend fun loginWithPhone(@Body body: PhoneLoginRequest): ApiResult<LoginResponse>
}
