package com.renretix.authentication_management.services.login_methods.repository

import com.renretix.authentication_management.services.login_methods.apiclient.LoginMethodsService
import com.renretix.authentication_management.services.login_methods.models.LoginMethodsResult
import com.renretix.servicecore.apiclients.manager.ApiResult

class LoginMethodsRepositoryImpl(
    private val service: LoginMethodsService,
) : LoginMethodsRepository {

    override suspend fun getLoginMethods(): ApiResult<LoginMethodsResult> = service.getLoginMethods()
}
