package com.renretix.fenix_foundation.foundations.styles

import com.renretix.fenix_foundation.foundations.theme.MiscTheme
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

/**
 * The values one state of TagStyle sets; a null value keeps the style's own.
 */
data class TagStyleResolver(
    val textColor: Color? = null,
    val shapeColor: Color? = null,
    val iconColor: Color? = null,
    val gap: Dp? = null,
    val iconSize: Dp? = null,
    val shapeAngle: MiscTheme.Miscellaneous? = null,
    val lateralPadding: Dp? = null,
    val borderRadius: Dp? = null,
)
