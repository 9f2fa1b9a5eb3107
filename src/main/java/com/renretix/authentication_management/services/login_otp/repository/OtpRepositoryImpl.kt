package com.renretix.authentication_management.services.login_otp.repository

import com.renretix.authentication_management.services.login_otp.apiclient.OtpService
import com.renretix.authentication_management.services.login_otp.models.OtpRequestBody
import com.renretix.authentication_management.services.login_otp.models.RegistrationResult
import com.renretix.servicecore.apiclients.manager.ApiResult

class OtpRepositoryImpl(
    private val service: OtpService,
) : OtpRepository {

    override suspend fun requestOtp(email: String, otp: String?): ApiResult<RegistrationResult> =
        service.requestOtp(OtpRequestBody(email, otp))
}
