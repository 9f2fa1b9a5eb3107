package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of ChipButtonStyle sets; a null value keeps the style's own.
 */
data class ChipButtonStateStyle(
    val textColor: Color? = null,
    val surfaceColor: Color? = null,
    val strokeColor: Color? = null,
    val borderWidth: Dp? = null,
    val iconColor: Color? = null,
    val externalShapeHeight: Dp? = null,
    val externalShapeBorderRadius: Dp? = null,
    val externalShapeStrokeColor: Color? = null,
    val externalShapeBorderWidth: Dp? = null,
    val iconSize: Dp? = null,
    val typographicStyle: Typography? = null,
    val gap: Dp? = null,
)
