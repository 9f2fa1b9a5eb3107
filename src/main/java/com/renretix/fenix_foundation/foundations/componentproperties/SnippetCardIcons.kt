package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme

/**
 * Only a highlight entry exists, matching the highlight entry of SnippetCardFonts.
 */
enum class SnippetCardIcons(val iconColor: Long) {
    highlight(iconColor = fenixColorTheme.iconColorActionValidatedDefault)
}
