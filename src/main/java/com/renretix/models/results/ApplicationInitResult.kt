package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.init.SystemLogin
import com.renretix.models.models.location.Country
import com.renretix.models.models.loyalty.Loyalty
import com.renretix.models.models.profile.User
import com.renretix.models.models.versioning.Versioning

/**
 * Server answer to app init: the system login data, the countries, the user when one is logged
 * in, its loyalty and the version messages.
 */
class ApplicationInitResult : WSResult() {
    @SerializedName("loginSystemResult")
    val loginSystemResult: SystemLogin = SystemLogin()

    @SerializedName("countries")
    val countries: List<Country> = emptyList()

    @SerializedName("loginUserResult")
    val loginUserResult: User? = null

    @SerializedName("loyalty")
    val loyalty: Loyalty? = null

    @SerializedName("versioning")
    val versioning: List<Versioning>? = null

    @SerializedName("apiToken")
    val apiToken: String? = null
}
