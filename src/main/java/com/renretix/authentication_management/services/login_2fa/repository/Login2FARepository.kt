package com.renretix.authentication_management.services.login_2fa.repository

import com.renretix.authentication_management.services.commons.methods_2fa.Response2FA
import com.renretix.authentication_management.services.login_2fa.api.Login2FACredentialsRequest
import com.renretix.servicecore.apiclients.manager.ApiResult

interface Login2FARepository {
    suspend fun login(credentials: Login2FACredentialsRequest, isFromFacebook: Boolean): ApiResult<Response2FA>
}
