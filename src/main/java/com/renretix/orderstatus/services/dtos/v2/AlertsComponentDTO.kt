/*
 * Gson maps the JSON flag is_enabled onto isEnabled, which defaults to false.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class AlertsComponentDTO(
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,
)
