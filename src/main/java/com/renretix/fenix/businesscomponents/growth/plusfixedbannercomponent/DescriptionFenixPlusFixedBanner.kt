/*
 * Holds a banner description's text with its typography and color; unlike Label, neither style
 * field is optional.
 */
package com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent

import androidx.compose.ui.graphics.Color

import com.renretix.fenix_foundation.foundations.theme.ColorTheme

import com.renretix.fenix_foundation.foundations.primitives.Typography

data class PlusFixedBannerDescription(
    val text: String,
    val fontConfig: Typography,
    val fontColor: Color,
)
