/*
 * Pairs a text color with a typography style for bottom navigation labels, with one entry for the
 * unselected state and one for the selected state.
 */
package com.renretix.fenix.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

enum class BottomNavFonts(val textColor: Color, val typography: Typography) {
    label(
        textColor = FenixColorTheme.textColorActionHoverLoud,
        typography = FenixTypographyTheme.textBaseSmall,
    ),
    /**
     * Differs from label in both its color token and its typography token.
     */
    labelSelected(
        textColor = FenixColorTheme.textColorActionPressedDefault,
        typography = FenixTypographyTheme.textHighlightSmall,
    )
}
