package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The values one state of CheckboxStyle sets; a null value keeps the style's own.
 */
data class CheckboxStateStyle(
    val surfaceColor: Color? = null,
    val iconColor: Color? = null,
    val externalShapeBorderRadius: Dp? = null,
    val externalShapeSurfaceColor: Color? = null,
    val strokeColor: Color? = null,
    val borderWidth: Dp? = null,
    val borderRadius: Dp? = null,
    val shapeWidth: Dp? = null,
    val shapeHeight: Dp? = null,
    val externalShapeWidth: Dp? = null,
    val externalShapeHeight: Dp? = null,
    val iconSize: Dp? = null,
)
