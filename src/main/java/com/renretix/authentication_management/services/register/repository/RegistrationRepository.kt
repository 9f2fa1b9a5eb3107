package com.renretix.authentication_management.services.register.repository

import com.renretix.authentication_management.services.commons.models.session.LoginResponse
import com.renretix.authentication_management.services.register.models.RegisterRequest
import com.renretix.servicecore.apiclients.manager.ApiResult

interface RegistrationRepository {
    suspend fun register(request: RegisterRequest): ApiResult<LoginResponse>
}
