package com.renretix.authentication_management.services.login_otp.apiclient

import com.renretix.authentication_management.services.login_otp.models.OtpRequestBody
import com.renretix.authentication_management.services.login_otp.models.RegistrationResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/** Asks the login service to send a one-time code to an email. */
interface OtpService {

    @POST("login/otp/request")
    suspend fun requestOtp(@Body body: OtpRequestBody): ApiResult<RegistrationResult>
}
