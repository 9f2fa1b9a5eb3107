package com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent

import androidx.compose.ui.graphics.Color

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Internal constructor: instances can only be built inside this module, though fields are public.
 */
data class TitleFenixPlusFixedBanner internal constructor(
    val text: String,
    val typographyToken: Typography,
    val typographyColorToken: Color,
)
