package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * iconColor is private and no member reads it inside the enum, so only textColor and typography
 * are visible to callers. Every value is read from the themes once, when the class loads.
 */
enum class VendorItemFonts(val textColor: Long, private val iconColor: Long, val typography: CancellableCoroutineRunner) {
    status(
        textColor = getFenixColorTheme().textColorPrimary,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textHighlightMedium,
    ),
    headline(
        textColor = getFenixColorTheme().textColorPrimary,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textTitleSmall,
    ),
    categories(
        textColor = getFenixColorTheme().textColorPrimary,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textBaseMedium,
    ),
    conditions(
        textColor = getFenixColorTheme().textColorFeedbackWarning,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textBaseMedium,
    ),
    cpc(
        textColor = getFenixColorTheme().textColorTertiary,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textBaseSmall,
    ),
    /**
     * ETADefault pairs secondary text with a positive-feedback icon color, so the icon and the
     * text take different colors in this entry.
     */
    ETADefault(
        textColor = getFenixColorTheme().textColorSecondary,
        iconColor = getFenixColorTheme().iconColorFeedbackPositive,
        typography = getFenixTypographyTheme().textBaseMedium,
    ),
    ETAQuick(
        textColor = getFenixColorTheme().textColorFeedbackPositive,
        iconColor = getFenixColorTheme().iconColorFeedbackPositive,
        typography = getFenixTypographyTheme().textHighlightMedium,
    ),
    /**
     * ETADelay uses warning colors for both text and icon, while VendorCardFonts and
     * VendorCardLFonts use the error color for ETADelay text.
     */
    ETADelay(
        textColor = getFenixColorTheme().textColorFeedbackWarning,
        iconColor = getFenixColorTheme().iconColorFeedbackWarning,
        typography = getFenixTypographyTheme().textHighlightMedium,
    ),
    feeDefault(
        textColor = getFenixColorTheme().textColorSecondary,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textBaseMedium,
    ),
    /**
     * feeFree and feePlusFree use the large highlight style here, one step larger than in the card
     * enums.
     */
    feeFree(
        textColor = getFenixColorTheme().textColorPrimary,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textHighlightLarge,
    ),
    feeVariable(
        textColor = getFenixColorTheme().textColorSecondary,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textBaseMedium,
    ),
    feePlusFree(
        textColor = getFenixColorTheme().textColorPrimary,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textHighlightLarge,
    ),
    feePlusDiscount(
        textColor = getFenixColorTheme().textColorPrimary,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textBaseMedium,
    ),
    feeDiscount(
        textColor = getFenixColorTheme().textColorPrimary,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textBaseMedium,
    ),
    /**
     * feePlusDiscountVariable exists only in this enum and has the same values as feePlusDiscount
     * and feeDiscount.
     */
    feePlusDiscountVariable(
        textColor = getFenixColorTheme().textColorPrimary,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textBaseMedium,
    ),
    originalFee(
        textColor = getFenixColorTheme().textColorTertiary,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textUtilityStrikethrough,
    ),
    /**
     * The two medium vendor status entries share a style and differ only in color, tertiary when
     * grayed and informative otherwise.
     */
    vendorStatusMediumGrayed(
        textColor = getFenixColorTheme().textColorTertiary,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textHighlightLarge,
    ),
    vendorStatusMedium(
        textColor = getFenixColorTheme().textColorFeedbackInformative,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textHighlightLarge,
    ),
    /**
     * vendorStatusLarge uses inverted text color, so it stays readable only when drawn on a
     * background that contrasts with the primary text color.
     */
    vendorStatusLarge(
        textColor = getFenixColorTheme().textColorInverted,
        iconColor = getFenixColorTheme().iconColorPrimary,
        typography = getFenixTypographyTheme().textTitleSmall,
    ),
    /**
     * proximityNear uses positive feedback colors for both text and icon; proximityFar falls back
     * to secondary colors for both.
     */
    proximityNear(
        textColor = getFenixColorTheme().textColorFeedbackPositive,
        iconColor = getFenixColorTheme().iconColorFeedbackPositive,
        typography = getFenixTypographyTheme().textBaseMedium,
    ),
    proximityFar(
        textColor = getFenixColorTheme().textColorSecondary,
        iconColor = getFenixColorTheme().iconColorSecondary,
        typography = getFenixTypographyTheme().textBaseMedium,
    );
}
