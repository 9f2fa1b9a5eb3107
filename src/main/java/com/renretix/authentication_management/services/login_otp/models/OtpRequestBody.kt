package com.renretix.authentication_management.services.login_otp.models

/** Body of the OTP request. */
data class OtpRequestBody(
    val email: String,
    val otp: String?,
)
