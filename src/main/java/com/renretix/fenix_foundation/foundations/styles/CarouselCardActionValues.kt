package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

/**
 * The values one state of CarouselCardActionStyle sets; a null value keeps the style's own.
 */
data class CarouselCardActionValues(
    val surfaceColor: Color? = null,
    val strokeColor: Color? = null,
    val borderWidth: Dp? = null,
    val borderRadius: Dp? = null,
    val iconSize: Dp? = null,
    val gap: Dp? = null,
    val margin: Dp? = null,
)
