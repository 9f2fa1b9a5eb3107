package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * hideNotes is required and non-null; greenConfig and its cutlery may each be null.
 */
data class PartnerSettingsResult (

    @b_2("hide_notes")
    val hideNotes: Boolean,

    @b_2("green_config")
    val greenConfig: GreenConfig?
){
    data class GreenConfig(
        @b_2("cutlery")
        val cutlery: String?
    )
}
