package com.renretix.ret_challenges.bduicomponents.button.service

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Style of a challenge button; an absent or unknown hierarchy is drawn as primary.
 */
enum class ChallengeButtonHierarchy {
    @SerializedName("primary") HIERARCHY_PRIMARY,
    @SerializedName("secondary") HIERARCHY_SECONDARY,
    @SerializedName("tertiary") HIERARCHY_TERTIARY,
}

/**
 * What a challenge button shows: its [text] in the style of its [hierarchy].
 */
interface ChallengeButtonItemContent {
    val text: String?
    val hierarchy: ChallengeButtonHierarchy?
}

/**
 * Content of the "challenge_button" component.
 */
data class ChallengeButtonItem(
    @SerializedName("text") override val text: String? = null,
    @SerializedName("hierarchy") override val hierarchy: ChallengeButtonHierarchy? = null,
) : ComponentContent, ChallengeButtonItemContent
