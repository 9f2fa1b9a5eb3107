package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color

/**
 * Colours of the rating scale stars: filled and empty.
 */
data class RatingScaleColors(
    val iconColor: Color,
    val emptyIconColor: Color,
)
