package com.renretix.fenix_foundation.foundations.styles

import com.renretix.fenix_foundation.foundations.primitives.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The values one state of DropDownStyle sets; a null value keeps the style's own.
 */
data class DropDownStateStyle(
    val borderWidth: Dp? = null,
    val borderColor: Color? = null,
    val smallLabelColor: Color? = null,
    val largeLabelColor: Color? = null,
    val textColor: Color? = null,
    val placeholderColor: Color? = null,
    val helpTextColor: Color? = null,
    val rightIconColor: Color? = null,
    val shapeHeight: Dp? = null,
    val borderRadius: Dp? = null,
    val rightIconSize: Dp? = null,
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
    val menuOptionsBorderWidth: Dp? = null,
    val menuOptionsBorderColor: Color? = null,
    val menuOptionsBorderRadius: Dp? = null,
    val menuOptionsTopMargin: Dp? = null,
    val menuOptionsBottomMargin: Dp? = null,
    val menuOptionsSurfaceColor: Color? = null,
    val menuOptionsMaxHeight: Dp? = null,
    val helpTextIconColor: Color? = null,
)
