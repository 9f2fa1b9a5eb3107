/*
 * Gson target for the scrolling config's "type" string, null when absent.
 */
package com.renretix.home_bdui.services.dtos

import com.google.gson.annotations.SerializedName

class ScrollSettingsDTO(
    @SerializedName(value = "type") val scrollType: String?,
)
