package com.renretix.authentication_management.services.login.models

import com.google.gson.annotations.SerializedName

/** Body of a login with the token that a phone validation handed out. */
data class PhoneLoginRequest(
    @SerializedName("phonetoken") val phoneToken: String,
    @SerializedName("countryId") val countryId: Long,
)
