package com.renretix.authentication_management.services.linking.repository

import com.renretix.authentication_management.services.commons.models.session.LoginResponse
import com.renretix.servicecore.apiclients.manager.ApiResult

/** Links a credential to the pending phone sign-in that [token] stands for. */
interface LinkingRepository {
    suspend fun linkEmail(token: String, email: String, password: String): ApiResult<LoginResponse>

    suspend fun linkFacebook(token: String, facebookToken: String, email: String?): ApiResult<LoginResponse>

    suspend fun linkGoogle(token: String, googleToken: String, email: String?): ApiResult<LoginResponse>
}
