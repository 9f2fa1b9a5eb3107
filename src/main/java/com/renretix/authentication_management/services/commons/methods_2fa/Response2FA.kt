package com.renretix.authentication_management.services.commons.methods_2fa

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The reply of a login that may ask for a second factor: its [type] (SUCCESS_LOGIN,
 * TWO_FACTOR_VALIDATE or TWO_FACTOR_VERIFY) and the [data] of that type, read by whoever handles it.
 */
data class Response2FA(
    @SerializedName("type") val type: String,
    @SerializedName("data") val data: JsonElement?,
)
