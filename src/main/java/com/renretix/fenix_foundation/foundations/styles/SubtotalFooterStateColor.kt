package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color

/**
 * The progress text colour one state of SubtotalFooterStyle sets.
 */
data class SubtotalFooterStateColor(
    val textColor: Color,
)
