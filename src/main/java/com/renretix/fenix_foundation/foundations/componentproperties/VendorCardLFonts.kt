package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * This is the large card variant. Unlike VendorCardFonts it has no status, cpc or feeDiscount
 * entry, so code that maps between the two enums by name must handle those misses. Its colors and
 * styles are read from the themes once, when the class loads.
 */
enum class VendorCardLFonts(val textColor: Long, val typography: CancellableCoroutineRunner) {
    headline(
        textColor = getFenixColorTheme().textColorPrimary,
        typography = getFenixTypographyTheme().textHighlightLarge
    ),
    categories(
        textColor = getFenixColorTheme().textColorPrimary,
        typography = getFenixTypographyTheme().textBaseSmall
    ),
    conditions(
        textColor = getFenixColorTheme().textColorFeedbackWarning,
        typography = getFenixTypographyTheme().textBaseSmall
    ),
    ETADefault(
        textColor = getFenixColorTheme().textColorSecondary,
        typography = getFenixTypographyTheme().textBaseMedium
    ),
    /**
     * Here ETAQuick and ETADelay keep the base medium style of ETADefault and vary only in color,
     * unlike the highlight style they use in VendorCardFonts.
     */
    ETAQuick(
        textColor = getFenixColorTheme().textColorFeedbackPositive,
        typography = getFenixTypographyTheme().textBaseMedium
    ),
    ETADelay(
        textColor = getFenixColorTheme().textColorFeedbackError,
        typography = getFenixTypographyTheme().textBaseMedium
    ),
    feeDefault(
        textColor = getFenixColorTheme().textColorSecondary,
        typography = getFenixTypographyTheme().textBaseMedium
    ),
    feeFree(
        textColor = getFenixColorTheme().textColorPrimary,
        typography = getFenixTypographyTheme().textHighlightMedium
    ),
    feeVariable(
        textColor = getFenixColorTheme().textColorSecondary,
        typography = getFenixTypographyTheme().textBaseMedium
    ),
    feePlusFree(
        textColor = getFenixColorTheme().textColorPrimary,
        typography = getFenixTypographyTheme().textHighlightMedium
    ),
    feePlusDiscount(
        textColor = getFenixColorTheme().textColorPrimary,
        typography = getFenixTypographyTheme().textBaseMedium
    ),
    originalFee(
        textColor = getFenixColorTheme().textColorTertiary,
        typography = getFenixTypographyTheme().textUtilityStrikethrough
    ),
    sponsoringLabel(
        textColor = getFenixColorTheme().textColorTertiary,
        typography = getFenixTypographyTheme().textBaseSmall
    ),
    /**
     * textSeparator matches ETADefault and feeDefault in color and style so a separator sits
     * evenly between those values; conditionsTextSeparator matches the small tertiary conditions
     * line instead.
     */
    textSeparator(
        textColor = getFenixColorTheme().textColorSecondary,
        typography = getFenixTypographyTheme().textBaseMedium
    ),
    conditionsTextSeparator(
        textColor = getFenixColorTheme().textColorTertiary,
        typography = getFenixTypographyTheme().textBaseSmall
    );
}
