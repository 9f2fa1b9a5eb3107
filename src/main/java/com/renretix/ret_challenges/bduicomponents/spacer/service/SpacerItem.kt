package com.renretix.ret_challenges.bduicomponents.spacer.service

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * A vertical gap [height] dp high.
 */
interface SpacerItemContent {
    val height: Int
}

/**
 * Content of the "challenge_spacer" component.
 */
data class SpacerItem(
    @SerializedName("height") override val height: Int = 0,
) : ComponentContent, SpacerItemContent
