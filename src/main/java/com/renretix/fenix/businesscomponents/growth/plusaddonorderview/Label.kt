package com.renretix.fenix.businesscomponents.growth.plusaddonorderview

import com.renretix.fenix_foundation.foundations.theme.ColorTheme

import typography.Typography

/**
 * Both typography tokens are optional here, so a label may carry text alone.
 */
data class Label(
    val text: String,
    val typographyToken: Typography? = null,
    val typographyColorToken: ColorTheme.TextColor? = null
)
