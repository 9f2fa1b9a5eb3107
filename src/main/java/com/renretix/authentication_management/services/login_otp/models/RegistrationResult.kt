package com.renretix.authentication_management.services.login_otp.models

/** Reply of an OTP request: the [channel] the code went out by (EMAIL, PASSWORD, ...) and the [value] it went to. */
data class RegistrationResult(
    val channel: String,
    val value: String,
)
