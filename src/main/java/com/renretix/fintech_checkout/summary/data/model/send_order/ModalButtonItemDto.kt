/*
 * One button in a modal: a required title plus optional actions and style, read from JSON by Gson.
 */
package com.renretix.fintech_checkout.summary.data.model.send_order

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryButtonStyle
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializable lets it travel whole, which only works at runtime if ActionDto and
 * SummaryButtonStyle are serializable too.
 */
data class ModalButtonItemDto(
    @SerializedName("title") val title: String,
    @SerializedName("actions") val actions: List<ActionDto>?,
    @SerializedName("style") val style: SummaryButtonStyle?
) : Serializable
