package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The values one state of ProgressIndicatorStyle sets; a null value keeps the style's own.
 */
data class ProgressIndicatorStateStyle(
    val shapeColor: Color? = null,
    val shapeHeight: Dp? = null,
    val shapeBorderRadius: Dp? = null,
)
