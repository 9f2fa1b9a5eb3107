package com.renretix.fenix.molecules

import androidx.compose.ui.graphics.Color

import com.renretix.fenix_foundation.foundations.theme.ColorTheme

import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * A text of an item with its typography and color.
 */
data class ItemText(
    val text: String,
    val typography: Typography,
    val color: Color
)
