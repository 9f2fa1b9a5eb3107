package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * Typography is passed by name while the colour is passed by position.
 */
enum class PreSearchItemFonts(
    val textColor: Color,
    val typography: CancellableCoroutineRunner,
) {
    title(
        fenixColorTheme.textColorActionEnabledLoud,
        typography = fenixTypographyTheme.textBaseLarge,
    ),
    /**
     * Differs from title only in typography, so highlighting changes the weight and not the
     * colour.
     */
    titleHighlighted(
        fenixColorTheme.textColorActionEnabledLoud,
        typography = fenixTypographyTheme.textHighlightLarge,
    ),
    description(
        fenixColorTheme.textColorActionEnabledQuiet,
        typography = fenixTypographyTheme.textBaseMedium,
    ),
    /**
     * The symbol uses the medium title style, one step below rankingNumber's large, so the symbol
     * draws smaller than the number.
     */
    rankingSymbol(
        fenixColorTheme.textColorSecondary,
    typography = fenixTypographyTheme.textTitleMedium,
    ),
    rankingNumber(
        fenixColorTheme.textColorSecondary,
    typography = fenixTypographyTheme.textTitleLarge,
    ),
}
