package com.renretix.authentication_management.services.login_2fa.models

import com.google.gson.annotations.SerializedName

/** What a second-factor step needs: the user, the phone to send the code to and by which channel. */
data class TwoFactorLoginBody(
    @SerializedName("userId") val userId: Long? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("messageType") val messageType: String? = null,
)
