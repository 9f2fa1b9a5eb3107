package com.renretix.authentication_management.services.login_otp.apiclient

import com.renretix.authentication_management.services.commons.models.session.LoginResponse
import com.renretix.authentication_management.services.commons.otp.OtpLoginResponse
import com.renretix.authentication_management.services.login_otp.models.OtpRequestBody
import com.renretix.authentication_management.services.login_otp.models.PasswordLoginRequest
import com.renretix.authentication_management.services.login_otp.models.RegistrationResult
import com.renretix.authentication_management.services.login_otp.models.ValidateOtpRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/** The login service's OTP flow: send a code to an email, log in with it, or with the email's password. */
interface OtpService {
    @POST("login/otp/request")
    suspend fun requestOtp(@Body body: OtpRequestBody): ApiResult<RegistrationResult>

    @POST("login/otp")
    suspend fun validateOtp(@Body body: ValidateOtpRequest): ApiResult<OtpLoginResponse>

    @POST("mobile/v1/users/login?extendedInfo=true")
    suspend fun loginWithPassword(@Body body: PasswordLoginRequest): ApiResult<LoginResponse>
}
