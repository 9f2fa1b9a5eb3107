package com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent

import com.renretix.fenix_foundation.foundations.theme.ColorTheme

import typography.Typography

/**
 * Unlike Label, this description requires both typography and color tokens; only the whole
 * description is optional.
 */
data class DescriptionFenixPlusFixedBanner(
    val text: String,
    val typographyToken: Typography,
    val typographyColorToken: ColorTheme.TextColor,
)
