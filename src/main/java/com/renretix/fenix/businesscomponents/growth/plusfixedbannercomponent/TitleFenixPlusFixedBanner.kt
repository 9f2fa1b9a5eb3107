package com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import typography.TypographyToken

/**
 * Internal constructor: instances can only be built inside this module, though fields are public.
 */
data class TitleFenixPlusFixedBanner internal constructor(
    val text: String,
    val typographyToken: TypographyToken,
    val typographyColorToken: ColorTheme.TextColor,
)
