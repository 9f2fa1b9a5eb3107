package com.renretix.authentication_management.services.linking.api.dto

import com.google.gson.annotations.SerializedName
import com.renretix.authentication_management.services.commons.dto.DeviceDataRequest

/**
 * Body of a link call: the token of the pending phone sign-in, the credential to link (a password,
 * a Facebook or a Google token), the email and the country; the device when the flag asks for it.
 */
data class LinkAccountRequest(
    @SerializedName("phone_token") val linkingToken: String,
    @SerializedName("email") val email: String?,
    @SerializedName("country_id") val countryId: Long,
    @SerializedName("password") val password: String? = null,
    @SerializedName("facebook_token") val facebookToken: String? = null,
    @SerializedName("google_token") val googleToken: String? = null,
    @SerializedName("device") var deviceData: DeviceDataRequest? = null,
)
