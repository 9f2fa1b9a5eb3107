package com.renretix.authentication_management.services.login_2fa.repository

import com.renretix.authentication_management.services.commons.methods_2fa.Response2FA
import com.renretix.authentication_management.services.login_2fa.api.Login2FACredentialsRequest
import com.renretix.authentication_management.services.login_2fa.api.Login2FAService
import com.renretix.servicecore.apiclients.manager.ApiResult

/** Sends the social token to the Facebook or the Google login. */
class Login2FARepositoryImpl(
    private val service: Login2FAService,
) : Login2FARepository {
    override suspend fun login(credentials: Login2FACredentialsRequest, isFromFacebook: Boolean): ApiResult<Response2FA> =
        if (isFromFacebook) service.loginWithFacebook(credentials) else service.loginWithGoogle(credentials)
}
