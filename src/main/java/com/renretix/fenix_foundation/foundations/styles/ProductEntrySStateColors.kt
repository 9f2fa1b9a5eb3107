package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.graphics.Color

/**
 * The colours one state of ProductEntrySStyle sets: surface, then stroke.
 */
data class ProductEntrySStateColors(
    val surfaceColor: Color,
    val strokeColor: Color,
)
