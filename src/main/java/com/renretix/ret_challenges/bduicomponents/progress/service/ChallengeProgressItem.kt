package com.renretix.ret_challenges.bduicomponents.progress.service

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.ret_challenges.bduicomponents.progress.businesslogic.ProgressType

/**
 * The text under a progress: its [content] in the [fontType] style token and [textColor] colour
 * token.
 */
data class ProgressLabelContent(
    @SerializedName("content") val content: String? = null,
    @SerializedName("font_type") val fontType: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
)

/**
 * A challenge progress: [currentStep] of [stepCount] steps (stepper) or [percentage] (bar), with
 * its [label].
 */
interface ChallengeProgressItemContent {
    val type: ProgressType?
    val currentStep: Int?
    val stepCount: Int?
    val percentage: Int?
    val label: ProgressLabelContent?
}

/**
 * Content of the "challenge_progress" component.
 */
data class ChallengeProgressItem(
    @SerializedName("type") override val type: ProgressType? = null,
    @SerializedName("current_step") override val currentStep: Int? = null,
    @SerializedName("step_count") override val stepCount: Int? = null,
    @SerializedName("percentage") override val percentage: Int? = null,
    @SerializedName("label") override val label: ProgressLabelContent? = null,
) : ComponentContent, ChallengeProgressItemContent
