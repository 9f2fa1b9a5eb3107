/*
 * Gson model for a close button's style token and size string.
 */
package com.renretix.alert_system.services.dtos

import com.google.gson.annotations.SerializedName

data class CloseButtonData(
    @SerializedName(value = "style_token")
    val styleToken: String,
    @SerializedName(value = "size")
    val size: String,
)
