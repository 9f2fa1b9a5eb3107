package com.renretix.authentication_management.services.login_otp.repository

import com.renretix.authentication_management.services.commons.models.session.LoginResponse
import com.renretix.authentication_management.services.commons.otp.OtpLoginResponse
import com.renretix.authentication_management.services.login_otp.apiclient.OtpService
import com.renretix.authentication_management.services.login_otp.models.OtpRequestBody
import com.renretix.authentication_management.services.login_otp.models.PasswordLoginRequest
import com.renretix.authentication_management.services.login_otp.models.RegistrationResult
import com.renretix.authentication_management.services.login_otp.models.ValidateOtpRequest
import com.renretix.servicecore.apiclients.manager.ApiResult

class OtpRepositoryImpl(
    private val service: OtpService,
) : OtpRepository {
    override suspend fun requestOtp(email: String, otp: String?): ApiResult<RegistrationResult> =
        service.requestOtp(OtpRequestBody(email, otp))

    override suspend fun validate(email: String, code: String): ApiResult<OtpLoginResponse> =
        service.validateOtp(ValidateOtpRequest(email, code))

    override suspend fun loginWithPassword(email: String, password: String): ApiResult<LoginResponse> =
        service.loginWithPassword(PasswordLoginRequest(email, password))
}
