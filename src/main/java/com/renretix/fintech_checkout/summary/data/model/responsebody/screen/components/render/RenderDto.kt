/*
 * Holds the parsed render part of a summary screen: its components, plus an app bar and bottom bar
 * read from the app_bar and bottom_bar keys.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.render

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ScreenComponent
import ju0.SummaryBottomBarDto
import com.google.gson.annotations.SerializedName

class RenderDto(
    val components: List<ScreenComponent>?,
    @SerializedName("app_bar")  val appBar: SummaryAppBarDto?,
    @SerializedName("bottom_bar")  val bottomBar: SummaryBottomBarDto?
)
