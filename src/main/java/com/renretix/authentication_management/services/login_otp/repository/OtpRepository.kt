package com.renretix.authentication_management.services.login_otp.repository

import com.renretix.authentication_management.services.commons.models.session.LoginResponse
import com.renretix.authentication_management.services.commons.otp.OtpLoginResponse
import com.renretix.authentication_management.services.login_otp.models.RegistrationResult
import com.renretix.servicecore.apiclients.manager.ApiResult

interface OtpRepository {
    suspend fun requestOtp(email: String, otp: String?): ApiResult<RegistrationResult>

    suspend fun validate(email: String, code: String): ApiResult<OtpLoginResponse>

    suspend fun loginWithPassword(email: String, password: String): ApiResult<LoginResponse>
}
