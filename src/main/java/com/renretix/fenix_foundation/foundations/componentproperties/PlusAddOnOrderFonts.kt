/*
 * Pairs each text role of the add-on order block with a text colour and a typography token from
 * the themes.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

enum class PlusAddOnOrderFonts(
    val textColor: Color,
    val typography: Typography,
) {
    /**
     * Title and subtitle use the primary text colour, and the other roles use the tertiary one.
     */
    title(
        FenixColorTheme.textColorPrimary,
        FenixTypographyTheme.textTitleMedium,
    ),
    subtitle(
        FenixColorTheme.textColorPrimary,
        FenixTypographyTheme.textHighlightLarge,
    ),
    secondary(
        FenixColorTheme.textColorTertiary,
        FenixTypographyTheme.textBaseMedium,
    ),
    /**
     * Repeats secondary's colour and typography; editing either entry leaves the other unchanged.
     */
    footer(
        FenixColorTheme.textColorTertiary,
        FenixTypographyTheme.textBaseMedium,
    ),
    /**
     * Keeps the footer colour but switches to underlined utility typography.
     */
    footerAction(
        FenixColorTheme.textColorTertiary,
        FenixTypographyTheme.textUtilityUnderlineMedium,
    ),
}
