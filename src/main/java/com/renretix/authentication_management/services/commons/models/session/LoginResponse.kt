package com.renretix.authentication_management.services.commons.models.session

import com.google.gson.annotations.SerializedName

/**
 * The login service's reply: the signed-in user and the access token issued for them.
 */
data class LoginResponse(
    @SerializedName("LoginUserResult")
    val user: User,
    @SerializedName("access_token")
    val accessToken: String,
)
