package com.renretix.authentication_management.services.validation.repository

import com.renretix.authentication_management.services.validation.models.UserValidationsResponse
import com.renretix.servicecore.apiclients.manager.ApiResult

interface UserValidationRepository {
    suspend fun getUserValidations(): ApiResult<UserValidationsResponse>
}
