package com.renretix.authentication_management.services.register.api.dto

import com.google.gson.annotations.SerializedName
import com.renretix.authentication_management.services.commons.dto.DeviceDataRequest

/** Body of the register call; the device goes only while the auth-with-device flag is on. */
data class RegisterUserRequest(
    @SerializedName("phone_token") val phoneToken: String,
    @SerializedName("mail") val email: String,
    @SerializedName("name") val name: String,
    @SerializedName("surname") val lastName: String,
    @SerializedName("country_id") val countryId: Long,
    @SerializedName("password") val password: String,
    @SerializedName("device") var deviceData: DeviceDataRequest? = null,
)
