package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * Title and body share textBaseLarge and differ only in color, secondary versus primary.
 */
enum class SnippetCardFonts(val textColor: Long, val typography: CancellableCoroutineRunner) {
    title(
        textColor = fenixColorTheme.textColorSecondary,
        typography = fenixTypographyTheme.textBaseLarge
    ),
    subtitle(
        textColor = fenixColorTheme.textColorTertiary,
        typography = fenixTypographyTheme.textBaseMedium
    ),
    body(
        textColor = fenixColorTheme.textColorPrimary,
        typography = fenixTypographyTheme.textBaseLarge
    ),
    /**
     * Its color is the positive feedback color, unlike the other entries, which use text colors.
     */
    highlight(
        textColor = fenixColorTheme.textColorFeedbackPositive,
        typography = fenixTypographyTheme.textHighlightMedium
    )
}
