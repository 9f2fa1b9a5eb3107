package com.renretix.useraccount.v1.infrastructure.model

import com.google.gson.annotations.SerializedName

/**
 * The reply of the phone-token login (`oauth/token?grant_type=phone`): the session token it
 * grants.
 */
data class LoginWithPhoneResponse(
    @SerializedName("access_token") val accessToken: String?,
)
