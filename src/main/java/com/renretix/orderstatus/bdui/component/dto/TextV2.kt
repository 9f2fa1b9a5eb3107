/*
 * Holds up to three labels from JSON: the title is declared non-null, while the subtitle and
 * tertiary labels are optional.
 */
package com.renretix.orderstatus.bdui.component.dto

import com.google.gson.annotations.SerializedName
import uimodels.LabelText

data class TextV2(
    @SerializedName("title_label") val titleLabel: LabelText,
    @SerializedName("sub_title_label") val subTitleLabel: LabelText?,
    @SerializedName("tertiary_title_label") val tertiaryTitleLabel: LabelText?,
)
