package com.renretix.authentication_management.services.login_2fa.api

import com.renretix.authentication_management.services.commons.methods_2fa.Response2FA
import com.renretix.servicecore.apiclients.manager.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/** Social logins that either finish or ask for a second factor. */
interface Login2FAService {
    @POST("v2/users/login/2fa/facebook")
    suspend fun loginWithFacebook(@Body credentials: Login2FACredentialsRequest): ApiResult<Response2FA>

    @POST("v2/users/login/2fa/google")
    suspend fun loginWithGoogle(@Body credentials: Login2FACredentialsRequest): ApiResult<Response2FA>
}
