package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of ChipStyle sets; a null value keeps the style's own.
 */
data class ChipStateStyle(
    val iconColor: Color? = null,
    val surfaceColor: Color? = null,
    val strokeColor: Color? = null,
    val textColor: Color? = null,
    val typographicStyle: Typography? = null,
    val shapeHeight: Dp? = null,
    val borderRadius: Dp? = null,
    val paddingLeft: Dp? = null,
    val paddingRight: Dp? = null,
    val gap: Dp? = null,
    val iconSize: Dp? = null,
    val borderWidth: Dp? = null,
)
