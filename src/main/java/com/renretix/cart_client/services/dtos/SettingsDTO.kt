/*
 * Holds optional shop settings: a GreenConfigDTO and a hideNotes flag, both nullable.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class SettingsDTO(
    @SerializedName("greenConfig")
    val greenConfig: GreenConfigDTO?,
    @SerializedName("hideNotes")
    val hideNotes: Boolean?
)
