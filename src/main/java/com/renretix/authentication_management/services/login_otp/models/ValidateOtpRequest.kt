package com.renretix.authentication_management.services.login_otp.models

import com.google.gson.annotations.SerializedName

/** Body of the OTP login: the email the code was sent to and the code typed. */
data class ValidateOtpRequest(
    @SerializedName("email") val email: String,
    @SerializedName("code") val code: String,
)
