/*
 * Carries partner settings whose snake_case JSON keys map to camelCase fields: a required
 * hideNotes flag and an optional GreenConfig.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class PartnerSettingsResult (

    @SerializedName("hide_notes")
    val hideNotes: Boolean,

    @SerializedName("green_config")
    val greenConfig: GreenConfig?
){
    data class GreenConfig(
        @SerializedName("cutlery")
        val cutlery: String?
    )
}
