/*
 * Combines a UserResponse, read from the JSON key LoginUserResult, with an access token string
 * under access_token.
 */
package com.renretix.useraccount.v2.infrastructure.model

import com.google.gson.annotations.SerializedName

data class LoginResponse ( @SerializedName("LoginUserResult") var userResponse: UserResponse,
                           @SerializedName("access_token") var accessToken: String)
