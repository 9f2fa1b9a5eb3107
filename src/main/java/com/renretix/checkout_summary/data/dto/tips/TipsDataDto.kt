/*
 * Gson-mapped tips section holding header texts, tip entries and an optional TipConsentDto consent
 * block.
 */
package com.renretix.checkout_summary.data.dto.tips

import com.google.gson.annotations.SerializedName
import tipcomponents.TipsText

/**
 * The defaults mean the divider is shown, with no image, no tips and no consent.
 */
internal data class TipsDataDto(
    val visibility: String?,
    val title: TipsText?,
    val subtitle: TipsText?,
    @SerializedName("hide_top_divider")
    val hideTopDivider: Boolean? = false,
    @SerializedName("default_image")
    val defaultImage: String? = null,
    val tips: List<TipDto>? = emptyList(),
    val consent: TipConsentDto? = null,
)
