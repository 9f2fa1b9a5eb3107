package com.renretix.ret_challenges.bduicomponents.homecomponent.service

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of the "challenge_home_user_info" component: the user's challenge on the home, its
 * [title] over its children (texts, progress, countdown).
 */
data class ChallengeHomeComponentItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("color") val color: String? = null,
) : ComponentContent
