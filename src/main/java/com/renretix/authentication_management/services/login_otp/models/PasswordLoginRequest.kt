package com.renretix.authentication_management.services.login_otp.models

import com.google.gson.annotations.SerializedName

/** Body of a login with email and password. */
data class PasswordLoginRequest(
    @SerializedName("userName") val email: String,
    @SerializedName("password") val password: String,
)
