package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color

/**
 * The values one state of ToggleIconStyle sets; a null value keeps the style's own.
 */
data class ToggleIconColors(
    val iconColor: Color? = null,
    val background: Color? = null,
)
