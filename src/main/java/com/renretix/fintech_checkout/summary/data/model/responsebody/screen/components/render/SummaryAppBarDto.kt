/*
 * Describes an app bar with an optional title and optional side buttons, read from the left_button
 * and right_button keys.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.render

import ju0.SummaryButtonDto
import com.google.gson.annotations.SerializedName

data class SummaryAppBarDto(
    val title: String?,
    @SerializedName("left_button")  val leftButton: SummaryButtonDto?,
    @SerializedName("right_button") val rightButton: SummaryButtonDto?
)
