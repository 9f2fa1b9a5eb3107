package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color

/**
 * The values one state of ProgressStyle sets; a null value keeps the style's own.
 */
data class ProgressStateStyle(
    val indicatorColor: Color? = null,
)
