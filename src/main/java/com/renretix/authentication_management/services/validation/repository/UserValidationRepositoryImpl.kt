package com.renretix.authentication_management.services.validation.repository

import com.renretix.authentication_management.services.validation.apiclient.UserValidationService
import com.renretix.authentication_management.services.validation.models.UserValidationsResponse
import com.renretix.servicecore.apiclients.manager.ApiResult

class UserValidationRepositoryImpl(
    private val service: UserValidationService,
) : UserValidationRepository {

    override suspend fun getUserValidations(): ApiResult<UserValidationsResponse> = service.getUserValidations()
}
