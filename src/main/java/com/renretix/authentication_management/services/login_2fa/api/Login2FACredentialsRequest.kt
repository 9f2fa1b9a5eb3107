package com.renretix.authentication_management.services.login_2fa.api

import com.google.gson.annotations.SerializedName

/** Body of a social login that may ask for a second factor: the provider's token. */
data class Login2FACredentialsRequest(
    @SerializedName("token") val socialToken: String,
)
