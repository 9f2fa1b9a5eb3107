package com.renretix.authentication_management.services.commons.dto

import com.google.gson.annotations.SerializedName

/** The device a sign-in request comes from: its id and a description of it. */
data class DeviceDataRequest(
    @SerializedName("id") val id: String,
    @SerializedName("description") val description: String,
)
