package com.renretix.fenix.molecules

import com.renretix.fenix_foundation.foundations.theme.ColorTheme

import typography.TypographyStyle

/**
 * A text of an item with its typography and color.
 */
data class ItemText(
    val text: String,
    val typography: TypographyStyle,
    val color: ColorTheme.TextColor
)
