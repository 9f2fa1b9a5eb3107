/*
 * Carries a coachmark's text, icon, show-count limit, appear event, key and duration as read from
 * JSON; snake_case keys map through SerializedName.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.coachmark

import events.OnAppear
import com.google.gson.annotations.SerializedName

data class CoachmarkDto(
    val title: String?,
    val description: String?,
    val icon: String?,
    @SerializedName("max_show_times") val maxShowTimes: Int?,
    @SerializedName("on_appear") val onAppear: OnAppear?,
    val key: String,
    val duration: Int
)
