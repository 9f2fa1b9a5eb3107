/*
 * Gson model for a button's four design tokens, each mapped from a snake_case JSON key.
 */
package com.renretix.alert_system.services.dtos

import com.google.gson.annotations.SerializedName

data class ButtonData(
    @SerializedName(value = "size_token")
    val sizeToken: String,
    @SerializedName(value = "hierarchy_token")
    val hierarchyToken: String,
    @SerializedName(value = "style_token")
    val styleToken: String,
    @SerializedName(value = "anatomy_token")
    val anatomyToken: String,
)
