/*
 * Pairs each text role of a pre-search item with a text colour and a typography token, read from
 * the colour and typography themes.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

enum class PreSearchItemFonts(
    val textColor: Color,
    val typography: Typography,
) {
    /**
     * The colour is passed by position and the typography by name, so the colour must stay the
     * first argument.
     */
    title(
        FenixColorTheme.textColorActionEnabledLoud,
        typography = FenixTypographyTheme.textBaseLarge,
    ),
    /**
     * Shares title's colour and differs only by its highlight typography.
     */
    titleHighlighted(
        FenixColorTheme.textColorActionEnabledLoud,
        typography = FenixTypographyTheme.textHighlightLarge,
    ),
    description(
        FenixColorTheme.textColorActionEnabledQuiet,
        typography = FenixTypographyTheme.textBaseMedium,
    ),
    /**
     * Both ranking entries use the secondary colour, and the number gets the larger title
     * typography.
     */
    rankingSymbol(
        FenixColorTheme.textColorSecondary,
    typography = FenixTypographyTheme.textTitleMedium,
    ),
    rankingNumber(
        FenixColorTheme.textColorSecondary,
    typography = FenixTypographyTheme.textTitleLarge,
    ),
}
