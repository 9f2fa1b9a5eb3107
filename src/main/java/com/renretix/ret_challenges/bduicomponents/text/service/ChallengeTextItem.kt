package com.renretix.ret_challenges.bduicomponents.text.service

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * A challenge text: [text] in the [style] and [color] tokens, with an optional [leftIcon] and at
 * most [maxLines] lines.
 */
interface ChallengeTextItemContent {
    val text: String?
    val leftIcon: String?
    val color: String?
    val style: String?
    val maxLines: Int?
}

/**
 * Content of the "challenge_text" component.
 */
data class ChallengeTextItem(
    @SerializedName("text") override val text: String? = null,
    @SerializedName("left_icon") override val leftIcon: String? = null,
    @SerializedName("color") override val color: String? = null,
    @SerializedName("style") override val style: String? = null,
    @SerializedName("max_lines") override val maxLines: Int? = null,
) : ComponentContent, ChallengeTextItemContent
