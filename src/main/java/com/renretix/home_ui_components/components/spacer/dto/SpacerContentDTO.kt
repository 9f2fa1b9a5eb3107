package com.renretix.home_ui_components.components.spacer.dto

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * A vertical gap of [units] home spacing units (see SpacerView).
 */
interface SpacerContent {
    val units: Int
}

/**
 * Content of the home "spacer" component; an absent "units" gives no gap.
 */
data class SpacerContentDTO(
    @SerializedName("units") override val units: Int = 0,
) : ComponentContent, SpacerContent
