package com.renretix.authentication_management.services.login_methods.apiclient

import com.renretix.authentication_management.services.login_methods.models.LoginMethodsResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import retrofit2.http.GET

/** The login methods configured for the landing's buttons. */
interface LoginMethodsService {

    @GET("v1/login/methods")
    suspend fun getLoginMethods(): ApiResult<LoginMethodsResult>
}
