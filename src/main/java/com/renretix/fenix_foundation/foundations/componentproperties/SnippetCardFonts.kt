/*
 * Binds each text role of a snippet card to a color and typography from the theme objects, to be
 * read together. title and body share textBaseLarge and differ only in color: secondary versus
 * primary.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

enum class SnippetCardFonts(val textColor: Color, val typography: Typography) {
    title(
        textColor = FenixColorTheme.textColorSecondary,
        typography = FenixTypographyTheme.textBaseLarge
    ),
    subtitle(
        textColor = FenixColorTheme.textColorTertiary,
        typography = FenixTypographyTheme.textBaseMedium
    ),
    body(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textBaseLarge
    ),
    /**
     * Only entry here whose color is not a primary, secondary or tertiary text color;
     * SnippetCardIcons has a same-named entry for the icon color.
     */
    highlight(
        textColor = FenixColorTheme.textColorFeedbackPositive,
        typography = FenixTypographyTheme.textHighlightMedium
    )
}
