package com.renretix.fintech_checkout.summary.domain.model.screen.components.common

import com.google.gson.annotations.SerializedName

/**
 * Represents a multi-styled text that combines several [SummaryText]s.
 *
 * @property texts The list of [SummaryText] that compose the multi-styled text.
 * @property spacing The spacing between the texts. Optional.
 * @property maxLines The maximum number of lines for the text. Optional.
 */
data class MultiStyledText(
    val texts: List<SummaryText>?,
    val spacing: String? = null,
    @SerializedName("max_lines")
    val maxLines: Int? = null,
)
