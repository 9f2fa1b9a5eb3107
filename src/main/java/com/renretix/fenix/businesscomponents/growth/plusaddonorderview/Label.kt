/*
 * Pairs display text with an optional typography token and color, both null unless given.
 */
package com.renretix.fenix.businesscomponents.growth.plusaddonorderview

import androidx.compose.ui.graphics.Color

import com.renretix.fenix_foundation.foundations.theme.ColorTheme

import com.renretix.fenix_foundation.foundations.primitives.Typography

data class Label(
    val text: String,
    val typographyToken: Typography? = null,
    val typographyColorToken: Color? = null
)
