package com.renretix.ret_challenges.bduicomponents.separator.service

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * A separator line [thickness] dp thick in [color] (a colour such as "#DDDDDD").
 */
interface ChallengeSeparatorItemContent {
    val thickness: Int
    val color: String?
}

/**
 * Content of the "challenge_separator" component.
 */
data class ChallengeSeparatorItem(
    @SerializedName("thickness") override val thickness: Int = 0,
    @SerializedName("color") override val color: String? = null,
) : ComponentContent, ChallengeSeparatorItemContent
