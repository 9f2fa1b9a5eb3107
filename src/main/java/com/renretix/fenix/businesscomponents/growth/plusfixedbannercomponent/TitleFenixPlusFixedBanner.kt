/*
 * Holds a banner title's text together with the typography and color used to draw it, as one
 * immutable value.
 */
package com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent

import androidx.compose.ui.graphics.Color

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The internal constructor means only code in the same module can create instances.
 */
data class PlusFixedBannerTitle internal constructor(
    val text: String,
    val fontConfig: Typography,
    val fontColor: Color,
)
