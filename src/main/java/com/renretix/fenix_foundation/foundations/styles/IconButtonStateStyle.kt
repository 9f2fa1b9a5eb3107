package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Shadow
import com.renretix.fenix_foundation.foundations.theme.OpacityTheme

/**
 * The values one state of IconButtonStyle sets; a null value keeps the style's own.
 */
data class IconButtonStateStyle(
    val surface: Color? = null,
    val opacity: OpacityTheme.Opacity? = null,
    val stroke: Color? = null,
    val shapeHeight: Dp? = null,
    val shapeWidth: Dp? = null,
    val borderRadius: Dp? = null,
    val iconSize: Dp? = null,
    val borderWidth: Dp? = null,
    val iconColor: Color? = null,
    val shadow: Shadow? = null,
)
