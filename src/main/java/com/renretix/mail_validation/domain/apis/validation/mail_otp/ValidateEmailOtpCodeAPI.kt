/*
 * Retrofit interface for checking an email OTP code. It posts a ValidateOtpCodeRequest to
 * login/otp on the WS_GW1 service and returns the login response wrapped in a RequestResult.
 */
package com.renretix.mail_validation.domain.apis.validation.mail_otp

import com.renretix.mail_validation.domain.apis.validation.mail_otp.dtos.OtpLoginResponse
import com.renretix.mail_validation.domain.apis.validation.mail_otp.dtos.ValidateOtpCodeRequest
import com.renretix.servicecore.apiclients.manager.RequestResult
import com.renretix.servicecore.internal.annotations.EndpointUrl
import com.renretix.servicecore.internal.annotations.ServiceUrl
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.POST

@ServiceUrl(type = UrlProvider.Type.WS_GW1)
public interface ValidateEmailOtpCodeAPI {

    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    @POST("login/otp")
    @EndpointUrl(type = UrlProvider.Type.WS_GW1)
    public suspend fun validateCode(
        @Body body: ValidateOtpCodeRequest,
    ): RequestResult<OtpLoginResponse>

}
