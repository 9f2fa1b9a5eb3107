package com.renretix.authentication_management.services.login_otp.repository

import com.renretix.authentication_management.services.login_otp.models.RegistrationResult
import com.renretix.servicecore.apiclients.manager.ApiResult

interface OtpRepository {
    suspend fun requestOtp(email: String, otp: String?): ApiResult<RegistrationResult>
}
