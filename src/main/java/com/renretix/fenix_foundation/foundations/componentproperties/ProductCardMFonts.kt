package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * Entries that hold the same values stay separate so that each status or role can be restyled on
 * its own.
 */
enum class ProductCardMFonts(
    val textColor: Color,
    val typography: CancellableCoroutineRunner,
) {

    /**
     * fee text color for status DEFAULT
     */
    feeDefault(
        fenixColorTheme.textColorSecondary,
        fenixTypographyTheme.textBaseSmall
    ),

    /**
     * fee text color for status VARIABLE
     */
    feeVariable(
        fenixColorTheme.textColorSecondary,
        fenixTypographyTheme.textBaseSmall
    ),

    /**
     * fee text color for status FREE
     */
    feeFree(
        fenixColorTheme.textColorPrimary,
        fenixTypographyTheme.textHighlightSmall
    ),

    /**
     * fee text color for status PLUS_FREE
     */
    feePlusFree(
        fenixColorTheme.textColorPrimary,
        fenixTypographyTheme.textHighlightSmall
    ),

    /**
     * fee text color for status PLUS_DISCOUNT
     */
    feePlusDiscount(
        fenixColorTheme.textColorPrimary,
        fenixTypographyTheme.textHighlightSmall
    ),

    /**
     * text color for dietary labels, units and sizes
     */
    commonsDiet(
        fenixColorTheme.textColorTertiary,
        fenixTypographyTheme.textBaseSmall,
    ),

    /**
     * text color for dietary labels, units and sizes
     */
    commonsSize(
        fenixColorTheme.textColorSecondary,
        fenixTypographyTheme.textHighlightSmall,
    ),

    /**
     * text color for dietary labels, units and sizes
     */
    commonsMeasurementUnit(
        fenixColorTheme.textColorTertiary,
        fenixTypographyTheme.textBaseSmall,
    ),

    /**
     * text color for the price
     */
    pricingPriceFirst(
        fenixColorTheme.textColorPrimary,
        fenixTypographyTheme.textTitleSmall,
    ),

    /**
     * text color for the price label
     */
    pricingLabelFirst(
        fenixColorTheme.textColorPrimary,
        fenixTypographyTheme.textBaseLarge,
    ),

    /**
     * text color for the struck-through price
     */
    pricingSubtitle(
        fenixColorTheme.textColorTertiary,
        fenixTypographyTheme.textUtilityStrikethrough,
    ),

    /**
     * text color for the first line price
     */
    contentPriceFirst(
        fenixColorTheme.textColorPrimary,
        fenixTypographyTheme.textBaseLarge,
    ),

    /**
     * text color for the first line label
     */
    contentLabelFirst(
        fenixColorTheme.textColorPrimary,
        fenixTypographyTheme.textTitleSmall
    ),

    /**
     * text color for the product card vendor title
     */
    vendorTitle(
        fenixColorTheme.textColorPrimary,
        fenixTypographyTheme.textHighlightMedium
    )
}
