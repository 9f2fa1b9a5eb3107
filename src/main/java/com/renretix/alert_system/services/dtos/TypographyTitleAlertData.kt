/*
 * Gson model pairing a title's typography type token with its colour token, read from JSON.
 */
package com.renretix.alert_system.services.dtos

import com.google.gson.annotations.SerializedName

data class TypographyTitleAlertData(
    @SerializedName(value = "type_token")
    val typographyTypeToken: String,
    @SerializedName(value = "colour_token")
    val typographyColourToken: String,
)
