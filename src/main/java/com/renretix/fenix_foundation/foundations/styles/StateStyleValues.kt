package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of InputStyle sets; a null value keeps the style's own.
 */
data class StateStyleValues(
    val borderWidth: Dp? = null,
    val borderColor: Color? = null,
    val smallLabelColor: Color? = null,
    val largeLabelColor: Color? = null,
    val textColor: Color? = null,
    val placeholderColor: Color? = null,
    val prefixLabelColor: Color? = null,
    val suffixLabelColor: Color? = null,
    val helpTextColor: Color? = null,
    val shapeHeight: Dp? = null,
    val borderRadius: Dp? = null,
    val rightIconRightMargin: Dp? = null,
    val placeholderTypography: Typography? = null,
    val textTypography: Typography? = null,
    val textSidesMargin: Dp? = null,
    val largeLabelTypography: Typography? = null,
    val smallLabelTypography: Typography? = null,
    val labelLeftMargin: Dp? = null,
    val labelRightMargin: Dp? = null,
    val helpTextTopMargin: Dp? = null,
    val helpTextTypography: Typography? = null,
    val helpTextIconSize: Dp? = null,
    val helpTextIconRightMargin: Dp? = null,
    val prefixLabelTypography: Typography? = null,
    val prefixLabelLeftMargin: Dp? = null,
    val prefixLabelRightMargin: Dp? = null,
    val suffixLabelTypography: Typography? = null,
    val suffixLabelLeftMargin: Dp? = null,
    val suffixLabelRightMargin: Dp? = null,
    val helpTextIconColor: Color? = null,
)
