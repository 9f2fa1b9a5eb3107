package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Shadow

/**
 * The values one state of FavToggleIconStyle sets; a null value keeps the style's own.
 */
data class FavToggleIconValues(
    val iconColor: Color? = null,
    val surfaceColor: Color? = null,
    val borderWidth: Dp? = null,
    val borderRadius: Dp? = null,
    val height: Dp? = null,
    val width: Dp? = null,
    val shadow: Shadow? = null,
)
