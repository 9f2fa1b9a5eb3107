package com.renretix.authentication_management.services.login_otp.useCase

import com.renretix.authentication_management.fwf.launch.FwfLauncher

/**
 * Checks the email register feature flag.
 *
 * Returns `true` only if the flag is enabled and its variation, with surrounding quotes removed,
 * is "Variation1". Otherwise it returns `false`.
 */
public data class GetEmailRegisterFlagUseCase internal constructor(
    private val fwfLauncher: FwfLauncher
) {
    public suspend fun isEmailRegisterEnabled(): Boolean {
        val featureFlag = fwfLauncher.fetchFeatureFlag(EMAIL_REGISTER_FLAG)
        // A null flag or null variation becomes an empty string, so the comparison below fails.
        // Quotes are stripped because the variation may arrive as a quoted string.
        val variation = featureFlag?.variation?.trim('"').orEmpty()
        // The variation is checked before enabled, but both must hold, so a disabled flag with the
        // right variation still returns false.
        return variation == "Variation1" &&
            featureFlag?.enabled == true
    }

    public companion object {
        public const val EMAIL_REGISTER_FLAG: String = "and-email-register"
    }
}
