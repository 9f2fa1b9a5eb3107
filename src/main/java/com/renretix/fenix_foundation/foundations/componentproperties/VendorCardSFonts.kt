/*
 * Holds a reduced set of ETA and fee text styles for VendorCardS, each a theme color and
 * Typography read once when the enum loads. Every entry uses a Small typography, either
 * textBaseSmall or textHighlightSmall.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

enum class VendorCardSFonts(val textColor: Color, val typography: Typography) {
    /**
     * ETADefault, feeDefault and feeVariable hold identical values.
     */
    ETADefault(
        textColor = FenixColorTheme.textColorSecondary,
        typography = FenixTypographyTheme.textBaseSmall
    ),
    feeDefault(
        textColor = FenixColorTheme.textColorSecondary,
        typography = FenixTypographyTheme.textBaseSmall
    ),
    feeVariable(
        textColor = FenixColorTheme.textColorSecondary,
        typography = FenixTypographyTheme.textBaseSmall
    ),
    feeFree(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textHighlightSmall
    ),
    feePlusFree(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textHighlightSmall
    ),
    /**
     * feePlusDiscount and feeDiscount use the secondary color here, whereas VendorCardFonts gives
     * them the primary color with textBaseMedium. feeFree and feePlusFree stay primary.
     */
    feePlusDiscount(
        textColor = FenixColorTheme.textColorSecondary,
        typography = FenixTypographyTheme.textHighlightSmall
    ),
    feeDiscount(
        textColor = FenixColorTheme.textColorSecondary,
        typography = FenixTypographyTheme.textHighlightSmall
    );
}
