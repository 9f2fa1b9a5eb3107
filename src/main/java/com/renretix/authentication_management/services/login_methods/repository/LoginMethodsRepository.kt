package com.renretix.authentication_management.services.login_methods.repository

import com.renretix.authentication_management.services.login_methods.models.LoginMethodsResult
import com.renretix.servicecore.apiclients.manager.ApiResult

interface LoginMethodsRepository {
    suspend fun getLoginMethods(): ApiResult<LoginMethodsResult>
}
