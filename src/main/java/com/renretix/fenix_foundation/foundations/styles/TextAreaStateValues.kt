package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of TextAreaStyle sets; a null value keeps the style's own.
 */
data class TextAreaStateValues(
    val borderWidth: Dp? = null,
    val borderColor: Color? = null,
    val helpTextColor: Color? = null,
    val labelColor: Color? = null,
    val placeholderColor: Color? = null,
    val textColor: Color? = null,
    val shapeMinHeight: Dp? = null,
    val surfaceColor: Color? = null,
    val borderRadius: Dp? = null,
    val helpTextIconSize: Dp? = null,
    val helpTextIconRightMargin: Dp? = null,
    val helpTextTypography: Typography? = null,
    val helpTextTopMargin: Dp? = null,
    val placeholderTypography: Typography? = null,
    val largeLabelTypography: Typography? = null,
    val smallLabelTypography: Typography? = null,
    val counterTextTypography: Typography? = null,
    val counterTextTopMargin: Dp? = null,
    val counterNormalTextColor: Color? = null,
    val counterWarningTextColor: Color? = null,
    val counterDisabledTextColor: Color? = null,
    val textSidesMargin: Dp? = null,
    val textTopMargin: Dp? = null,
    val textBottomMargin: Dp? = null,
    val textTypography: Typography? = null,
    val labelLeftMargin: Dp? = null,
    val labelRightMargin: Dp? = null,
    val helpTextIconColor: Color? = null,
    val smallLabelColor: Color? = null,
    val largeLabelColor: Color? = null,
)
