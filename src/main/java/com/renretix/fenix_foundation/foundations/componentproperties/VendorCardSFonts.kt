package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * The small card variant only covers ETA and fee text, and every entry uses a small style.
 * feePlusDiscount and feeDiscount use secondary color here, while the other card enums use
 * primary.
 */
enum class VendorCardSFonts(val textColor: Long, val typography: CancellableCoroutineRunner) {
    ETADefault(
        textColor = getFenixColorTheme().textColorSecondary,
        typography = getFenixTypographyTheme().textBaseSmall
    ),
    feeDefault(
        textColor = getFenixColorTheme().textColorSecondary,
        typography = getFenixTypographyTheme().textBaseSmall
    ),
    feeVariable(
        textColor = getFenixColorTheme().textColorSecondary,
        typography = getFenixTypographyTheme().textBaseSmall
    ),
    feeFree(
        textColor = getFenixColorTheme().textColorPrimary,
        typography = getFenixTypographyTheme().textHighlightSmall
    ),
    feePlusFree(
        textColor = getFenixColorTheme().textColorPrimary,
        typography = getFenixTypographyTheme().textHighlightSmall
    ),
    feePlusDiscount(
        textColor = getFenixColorTheme().textColorSecondary,
        typography = getFenixTypographyTheme().textHighlightSmall
    ),
    feeDiscount(
        textColor = getFenixColorTheme().textColorSecondary,
        typography = getFenixTypographyTheme().textHighlightSmall
    );
}
