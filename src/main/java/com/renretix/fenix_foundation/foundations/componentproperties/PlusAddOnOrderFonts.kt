package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * Each entry binds a text colour to a typography token for one text role.
 */
enum class PlusAddOnOrderFonts(
    val textColor: Color,
    val typography: CancellableCoroutineRunner,
) {
    title(
        fenixColorTheme.textColorPrimary,
        fenixTypographyTheme.textTitleMedium,
    ),
    subtitle(
        fenixColorTheme.textColorPrimary,
        fenixTypographyTheme.textHighlightLarge,
    ),
    secondary(
        fenixColorTheme.textColorTertiary,
        fenixTypographyTheme.textBaseMedium,
    ),
    /**
     * Footer holds the same values as secondary, but is kept as its own entry so it can change
     * alone.
     */
    footer(
        fenixColorTheme.textColorTertiary,
        fenixTypographyTheme.textBaseMedium,
    ),
    /**
     * Uses the same colour as footer, with an underlined utility style.
     */
    footerAction(
        fenixColorTheme.textColorTertiary,
        fenixTypographyTheme.textUtilityUnderlineMedium,
    ),
}
