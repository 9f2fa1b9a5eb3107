/*
 * Maps text roles on a vendor item to a text color, an icon color and a Typography, all read once
 * from the theme objects when the enum loads. It covers the same roles as VendorCardFonts, plus
 * feePlusDiscountVariable, three vendor status entries and two proximity entries, for 21 entries
 * in all.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

enum class VendorItemFonts(val textColor: Color, private val iconColor: Color, val typography: Typography) {
    status(
        textColor = FenixColorTheme.textColorPrimary,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textHighlightMedium,
    ),
    headline(
        textColor = FenixColorTheme.textColorPrimary,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textTitleSmall,
    ),
    categories(
        textColor = FenixColorTheme.textColorPrimary,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textBaseMedium,
    ),
    /**
     * conditions keeps the warning text color used in both card enums, but at textBaseMedium
     * instead of textBaseSmall.
     */
    conditions(
        textColor = FenixColorTheme.textColorFeedbackWarning,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textBaseMedium,
    ),
    cpc(
        textColor = FenixColorTheme.textColorTertiary,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textBaseSmall,
    ),
    /**
     * ETADefault pairs secondary text with a positive-feedback icon color. Most entries use
     * iconColorPrimary, and only the ETA and proximity entries depart from it.
     */
    ETADefault(
        textColor = FenixColorTheme.textColorSecondary,
        iconColor = FenixColorTheme.iconColorFeedbackPositive,
        typography = FenixTypographyTheme.textBaseMedium,
    ),
    ETAQuick(
        textColor = FenixColorTheme.textColorFeedbackPositive,
        iconColor = FenixColorTheme.iconColorFeedbackPositive,
        typography = FenixTypographyTheme.textHighlightMedium,
    ),
    /**
     * Here ETADelay uses warning colors for both text and icon, whereas VendorCardFonts and
     * VendorCardLFonts give ETADelay the error text color.
     */
    ETADelay(
        textColor = FenixColorTheme.textColorFeedbackWarning,
        iconColor = FenixColorTheme.iconColorFeedbackWarning,
        typography = FenixTypographyTheme.textHighlightMedium,
    ),
    feeDefault(
        textColor = FenixColorTheme.textColorSecondary,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textBaseMedium,
    ),
    /**
     * feeFree and feePlusFree use textHighlightLarge, where VendorCardFonts uses
     * textHighlightMedium.
     */
    feeFree(
        textColor = FenixColorTheme.textColorPrimary,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textHighlightLarge,
    ),
    feeVariable(
        textColor = FenixColorTheme.textColorSecondary,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textBaseMedium,
    ),
    feePlusFree(
        textColor = FenixColorTheme.textColorPrimary,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textHighlightLarge,
    ),
    feePlusDiscount(
        textColor = FenixColorTheme.textColorPrimary,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textBaseMedium,
    ),
    feeDiscount(
        textColor = FenixColorTheme.textColorPrimary,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textBaseMedium,
    ),
    /**
     * feePlusDiscountVariable has the same three values as feePlusDiscount and feeDiscount, so all
     * three render alike until one of them is changed.
     */
    feePlusDiscountVariable(
        textColor = FenixColorTheme.textColorPrimary,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textBaseMedium,
    ),
    originalFee(
        textColor = FenixColorTheme.textColorTertiary,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textUtilityStrikethrough,
    ),
    /**
     * The two medium status entries share textHighlightLarge and differ only in text color:
     * tertiary for the grayed entry, feedback-informative for the other.
     */
    vendorStatusMediumGrayed(
        textColor = FenixColorTheme.textColorTertiary,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textHighlightLarge,
    ),
    vendorStatusMedium(
        textColor = FenixColorTheme.textColorFeedbackInformative,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textHighlightLarge,
    ),
    /**
     * vendorStatusLarge is the only entry in these enums that uses textColorInverted. It shares
     * textTitleSmall with headline.
     */
    vendorStatusLarge(
        textColor = FenixColorTheme.textColorInverted,
        iconColor = FenixColorTheme.iconColorPrimary,
        typography = FenixTypographyTheme.textTitleSmall,
    ),
    /**
     * proximityNear and proximityFar share textBaseMedium and change text and icon color together:
     * positive for near, secondary for far.
     */
    proximityNear(
        textColor = FenixColorTheme.textColorFeedbackPositive,
        iconColor = FenixColorTheme.iconColorFeedbackPositive,
        typography = FenixTypographyTheme.textBaseMedium,
    ),
    proximityFar(
        textColor = FenixColorTheme.textColorSecondary,
        iconColor = FenixColorTheme.iconColorSecondary,
        typography = FenixTypographyTheme.textBaseMedium,
    );
}
