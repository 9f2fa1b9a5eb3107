package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Entries that hold the same values stay separate so that each status or role can be restyled on
 * its own.
 */
enum class ProductCardMFonts(
    val textColor: Color,
    val typography: Typography,
) {

    /**
     * fee text color for status DEFAULT
     */
    feeDefault(
        FenixColorTheme.textColorSecondary,
        FenixTypographyTheme.textBaseSmall
    ),

    /**
     * fee text color for status VARIABLE
     */
    feeVariable(
        FenixColorTheme.textColorSecondary,
        FenixTypographyTheme.textBaseSmall
    ),

    /**
     * fee text color for status FREE
     */
    feeFree(
        FenixColorTheme.textColorPrimary,
        FenixTypographyTheme.textHighlightSmall
    ),

    /**
     * fee text color for status PLUS_FREE
     */
    feePlusFree(
        FenixColorTheme.textColorPrimary,
        FenixTypographyTheme.textHighlightSmall
    ),

    /**
     * fee text color for status PLUS_DISCOUNT
     */
    feePlusDiscount(
        FenixColorTheme.textColorPrimary,
        FenixTypographyTheme.textHighlightSmall
    ),

    /**
     * text color for dietary labels, units and sizes
     */
    commonsDiet(
        FenixColorTheme.textColorTertiary,
        FenixTypographyTheme.textBaseSmall,
    ),

    /**
     * text color for dietary labels, units and sizes
     */
    commonsSize(
        FenixColorTheme.textColorSecondary,
        FenixTypographyTheme.textHighlightSmall,
    ),

    /**
     * text color for dietary labels, units and sizes
     */
    commonsMeasurementUnit(
        FenixColorTheme.textColorTertiary,
        FenixTypographyTheme.textBaseSmall,
    ),

    /**
     * text color for the price
     */
    pricingPriceFirst(
        FenixColorTheme.textColorPrimary,
        FenixTypographyTheme.textTitleSmall,
    ),

    /**
     * text color for the price label
     */
    pricingLabelFirst(
        FenixColorTheme.textColorPrimary,
        FenixTypographyTheme.textBaseLarge,
    ),

    /**
     * text color for the struck-through price
     */
    pricingSubtitle(
        FenixColorTheme.textColorTertiary,
        FenixTypographyTheme.textUtilityStrikethrough,
    ),

    /**
     * text color for the first line price
     */
    contentPriceFirst(
        FenixColorTheme.textColorPrimary,
        FenixTypographyTheme.textBaseLarge,
    ),

    /**
     * text color for the first line label
     */
    contentLabelFirst(
        FenixColorTheme.textColorPrimary,
        FenixTypographyTheme.textTitleSmall
    ),

    /**
     * text color for the product card vendor title
     */
    vendorTitle(
        FenixColorTheme.textColorPrimary,
        FenixTypographyTheme.textHighlightMedium
    )
}
