package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Shadow
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The values one state of ButtonStyle sets; a null value keeps the style's own.
 */
data class ButtonStateStyle(
    val typographicStyle: Typography? = null,
    val shapeHeight: Dp? = null,
    val borderRadius: Dp? = null,
    val paddingLeft: Dp? = null,
    val paddingRight: Dp? = null,
    val leftRightMargin: Dp? = null,
    val topBottomMargin: Dp? = null,
    val borderWidth: Dp? = null,
    val iconSize: Dp? = null,
    val gap: Dp? = null,
    val shapeWidth: Dp? = null,
    val shadow: Shadow? = null,
    val textColor: Color? = null,
    val surfaceColor: Color? = null,
    val iconColor: Color? = null,
    val loaderColor: Color? = null,
    val loaderHeight: Dp? = null,
    val loaderWidth: Dp? = null,
    val strokeColor: Color? = null,
)
