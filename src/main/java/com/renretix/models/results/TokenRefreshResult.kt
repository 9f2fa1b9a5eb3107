package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.profile.User

/**
 * Server answer to the app token request: the token to send on later calls and the user it
 * belongs to (its id and hash).
 */
class TokenRefreshResult(
    @SerializedName("token") val token: String = "",
    @SerializedName("user") val user: User? = null
) : WSResult()
