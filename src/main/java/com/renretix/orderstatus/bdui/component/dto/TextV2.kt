package com.renretix.orderstatus.bdui.component.dto

import serialization.JsonName
import uimodels.LabelText

/**
 * The title_label key is required; the subtitle and tertiary labels may be null.
 */
data class TextV2(
    @JsonName("title_label") val titleLabel: LabelText,
    @JsonName("sub_title_label") val subTitleLabel: LabelText?,
    @JsonName("tertiary_title_label") val tertiaryTitleLabel: LabelText?,
)
