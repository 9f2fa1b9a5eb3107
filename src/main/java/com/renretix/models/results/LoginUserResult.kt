package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.location.Address
import com.renretix.models.models.profile.User

/**
 * Server answer to an e-mail login: the user, its access token and its saved addresses.
 */
class LoginUserResult : WSResult() {
    @SerializedName("LoginUserResult")
    val user: User = User()

    @SerializedName("access_token")
    val accessToken: String? = null

    @SerializedName("address")
    val address: MutableList<Address>? = null
}
