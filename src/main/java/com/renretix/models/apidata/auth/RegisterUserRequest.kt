package com.renretix.models.apidata.auth

import com.google.gson.annotations.SerializedName
import com.renretix.useraccount.v1.infrastructure.model.AnalyticsData

/**
 * The sign-up body of the e-mail registration: the user's names and credentials, the device
 * line, the country and the install's attribution data. [isEmailVerified] is set when the address
 * was already confirmed by a code.
 */
data class RegisterUserRequest(
    @SerializedName("name") val name: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("deviceIdentifier") val deviceIdentifier: String,
    @SerializedName("countryId") val countryId: Long,
    @SerializedName("data") val data: AnalyticsData,
) {
    @SerializedName("emailVerified")
    var isEmailVerified: Boolean = false
}
