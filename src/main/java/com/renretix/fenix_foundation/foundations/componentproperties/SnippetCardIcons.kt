/*
 * Holds the icon color for a snippet card's highlight, the counterpart of the highlight entry in
 * SnippetCardFonts.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

enum class SnippetCardIcons(val iconColor: Color) {
    highlight(iconColor = FenixColorTheme.iconColorActionValidatedDefault)
}
