package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of OctaStyle sets; a null value keeps the style's own.
 */
data class OctaTokens(
    val surfaceColor: Color? = null,
    val iconColor: Color? = null,
    val strokeColor: Color? = null,
    val innerStrokeColor: Color? = null,
    val outerStrokeBorderWidth: Dp? = null,
    val outerShapeHeight: Dp? = null,
    val outerShapeWidth: Dp? = null,
    val innerShapeHeight: Dp? = null,
    val innerShapeWidth: Dp? = null,
    val textColor: Color? = null,
    val shapeHeight: Dp? = null,
    val shapeWidth: Dp? = null,
    val borderRadius: Dp? = null,
    val iconSize: Dp? = null,
    val borderWidth: Dp? = null,
    val iconContainerSize: Dp? = null,
    val typographicStyle: Typography? = null,
    val paddingLeft: Dp? = null,
    val paddingRight: Dp? = null,
)
