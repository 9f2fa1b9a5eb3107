package com.renretix.authentication_management.services.login.repository

import com.renretix.authentication_management.services.commons.models.session.LoginResponse
import com.renretix.servicecore.apiclients.manager.ApiResult

interface PhoneLoginRepository {
    suspend fun login(phone: String): ApiResult<LoginResponse>
}
