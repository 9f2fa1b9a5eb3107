/*
 * Holds one colour token, deserialized by Gson from "colour_token".
 */
package com.renretix.alert_system.services.dtos

import com.google.gson.annotations.SerializedName

data class BackgroundData(
    @SerializedName(value = "colour_token")
    val typographyColorToken: String,
)
