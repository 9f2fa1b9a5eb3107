package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The values one state of ThumbButtonStyle sets; a null value keeps the style's own.
 */
data class ThumbButtonValues(
    val surfaceColor: Color? = null,
    val strokeColor: Color? = null,
    val iconColor: Color? = null,
    val externalShapeHeight: Dp? = null,
    val externalShapeWidth: Dp? = null,
    val externalShapeBorderRadius: Dp? = null,
    val externalShapeBorderWidth: Dp? = null,
    val externalShapeStrokeColor: Color? = null,
    val borderWidth: Dp? = null,
    val shapeHeight: Dp? = null,
    val shapeWidth: Dp? = null,
    val borderRadius: Dp? = null,
    val iconSize: Dp? = null,
)
