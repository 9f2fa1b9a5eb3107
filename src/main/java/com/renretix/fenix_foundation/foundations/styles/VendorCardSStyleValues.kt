package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The values one state of VendorCardSStyle sets; a null value keeps the style's own.
 */
data class VendorCardSStyleValues(
    val cardBackgroundColor: Color? = null,
    val cardBorderColor: Color? = null,
    val cardContainerStroke: Color? = null,
    val cardContainerBackground: Color? = null,
    val cardContainerBorderRadius: Dp? = null,
    val contentMarginTop: Dp? = null,
    val contentMarginSides: Dp? = null,
    val contentMarginGap: Dp? = null,
)
