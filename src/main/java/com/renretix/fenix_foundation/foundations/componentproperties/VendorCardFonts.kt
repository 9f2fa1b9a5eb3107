package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * Each entry pairs a text color with a typography style, both read from the Fenix themes once,
 * when the enum class is first loaded. A later change to the active theme is not reflected in
 * these values. The entry names are used as they stand, so renaming one changes its name and
 * valueOf lookups.
 */
enum class VendorCardFonts(val textColor: Long, val typography: CancellableCoroutineRunner) {
    status(
        textColor = getFenixColorTheme().textColorPrimary,
        typography = getFenixTypographyTheme().textHighlightMedium
    ),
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
    cpc(
        textColor = getFenixColorTheme().textColorTertiary,
        typography = getFenixTypographyTheme().textBaseSmall
    ),
    /**
     * ETAQuick and ETADelay share the highlight style and differ from ETADefault only in feedback
     * color, so a delivery estimate keeps its size when its state changes.
     */
    ETADefault(
        textColor = getFenixColorTheme().textColorSecondary,
        typography = getFenixTypographyTheme().textBaseMedium
    ),
    ETAQuick(
        textColor = getFenixColorTheme().textColorFeedbackPositive,
        typography = getFenixTypographyTheme().textHighlightMedium
    ),
    ETADelay(
        textColor = getFenixColorTheme().textColorFeedbackError,
        typography = getFenixTypographyTheme().textHighlightMedium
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
    feeDiscount(
        textColor = getFenixColorTheme().textColorPrimary,
        typography = getFenixTypographyTheme().textBaseMedium
    ),
    /**
     * The strikethrough style marks a fee that has been replaced; it is shown in tertiary color
     * beside the discounted fee entries.
     */
    originalFee(
        textColor = getFenixColorTheme().textColorTertiary,
        typography = getFenixTypographyTheme().textUtilityStrikethrough
    );
}
