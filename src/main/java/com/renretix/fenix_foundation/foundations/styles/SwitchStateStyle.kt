package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The values one state of SwitchStyle sets; a null value keeps the style's own.
 */
data class SwitchStateStyle(
    val shapeColorSurface: Color? = null,
    val handleShapeColorStroke: Color? = null,
    val handleShapeColorSurface: Color? = null,
    val shapeColorStroke: Color? = null,
    val iconColor: Color? = null,
    val iconSizeValue: Dp? = null,
    val externalShapeColorStroke: Color? = null,
    val externalShapeWidthValue: Dp? = null,
    val externalShapeHeightValue: Dp? = null,
    val externalBorderRadiusValue: Dp? = null,
    val externalBorderWidthValue: Dp? = null,
    val externalShapeColorSurface: Color? = null,
    val borderWidthValue: Dp? = null,
    val shapeWidthValue: Dp? = null,
    val shapeHeightValue: Dp? = null,
    val borderRadiusValue: Dp? = null,
    val handleShapeWidthValue: Dp? = null,
    val handleShapeHeightValue: Dp? = null,
    val handleBorderRadiusValue: Dp? = null,
    val handleBorderWidthValue: Dp? = null,
)
