package com.renretix.ret_challenges.bduicomponents.countdown.service

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * A countdown text: the time left until [timer] (epoch millis) written into [content], a label with
 * three integer slots (hours, minutes, seconds), drawn as a challenge text.
 */
interface ChallengeTextCountdownItemContent {
    val timer: Long
    val content: String
    val style: String?
    val color: String?
    val leftIcon: String?
}

/**
 * Content of the "challenge_text_countdown" component.
 */
data class ChallengeTextCountdownItem(
    @SerializedName("timer") override val timer: Long = 0L,
    @SerializedName("content") override val content: String = "",
    @SerializedName("style") override val style: String? = null,
    @SerializedName("color") override val color: String? = null,
    @SerializedName("left_icon") override val leftIcon: String? = null,
) : ComponentContent, ChallengeTextCountdownItemContent
