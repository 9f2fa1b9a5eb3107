package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The values one state of PaginationStyle sets; a null value keeps the style's own.
 */
data class PaginationStyleValues(
    val shapeColor: Color? = null,
    val shapeSize: Dp? = null,
    val shapeBorderRadius: Dp? = null,
    val gap: Dp? = null,
)
