/*
 * Picks the Legacy or OTP login flow from a feature flag: only an explicitly disabled flag gives
 * Legacy, and any exception from the flag lookup comes back as a ResultWrapper.Error.
 */
package com.renretix.irl.domain.services.repositories.otp

import com.renretix.irl.domain.fwf.launcher.FlagService
import java.util.concurrent.CancellationException
import loginflow.FlowType
import result.ResultWrapper

internal class LoginFlowTypeImpl(
    private val flagService: FlagService
) : LoginFlowType {

    override suspend fun getLoginFlowType(): ResultWrapper<FlowType> = try {
        ResultWrapper.Success(
            // A missing flag falls back to the OTP flow.
            data = with(flagService.getFlag()) {
                if (this?.isEnabled == false) {
                    FlowType.Legacy
                } else {
                    FlowType.Otp
                }
            })
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops instead of reporting an Error.
        throw e
    } catch (e: Exception) {
        ResultWrapper.Error(exception = e)
    }

    companion object {
        const val FLAG_LOGIN_OTP_ENABLED = "and-login-otp-enabled"
    }
}
