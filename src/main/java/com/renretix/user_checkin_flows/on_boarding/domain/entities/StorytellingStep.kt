package com.renretix.user_checkin_flows.on_boarding.domain.entities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One page of the storytelling onboarding: its illustration, title and description. */
data class StorytellingStep(
    @DrawableRes val illustration: Int,
    @StringRes private val title: Int,
    @StringRes private val description: Int,
) {
    @StringRes
    fun titleStringProvider(): Int = title

    @StringRes
    fun descriptionStringProvider(): Int = description
}
