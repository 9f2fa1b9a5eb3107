/*
 * Maps text roles on the VendorCardL layout to a theme color and Typography, read once when the
 * enum loads. It has 15 entries like VendorCardFonts, but not the same set: status, cpc and
 * feeDiscount are absent, and entries for the sponsoring label and two text separators are added.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

enum class VendorCardLFonts(val textColor: Color, val typography: Typography) {
    headline(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textHighlightLarge
    ),
    categories(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textBaseSmall
    ),
    conditions(
        textColor = FenixColorTheme.textColorFeedbackWarning,
        typography = FenixTypographyTheme.textBaseSmall
    ),
    ETADefault(
        textColor = FenixColorTheme.textColorSecondary,
        typography = FenixTypographyTheme.textBaseMedium
    ),
    /**
     * Unlike VendorCardFonts, ETAQuick and ETADelay here use textBaseMedium, the same style as
     * ETADefault. The three ETA states therefore differ only by color: secondary, positive and
     * error.
     */
    ETAQuick(
        textColor = FenixColorTheme.textColorFeedbackPositive,
        typography = FenixTypographyTheme.textBaseMedium
    ),
    ETADelay(
        textColor = FenixColorTheme.textColorFeedbackError,
        typography = FenixTypographyTheme.textBaseMedium
    ),
    feeDefault(
        textColor = FenixColorTheme.textColorSecondary,
        typography = FenixTypographyTheme.textBaseMedium
    ),
    feeFree(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textHighlightMedium
    ),
    feeVariable(
        textColor = FenixColorTheme.textColorSecondary,
        typography = FenixTypographyTheme.textBaseMedium
    ),
    feePlusFree(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textHighlightMedium
    ),
    feePlusDiscount(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textBaseMedium
    ),
    originalFee(
        textColor = FenixColorTheme.textColorTertiary,
        typography = FenixTypographyTheme.textUtilityStrikethrough
    ),
    sponsoringLabel(
        textColor = FenixColorTheme.textColorTertiary,
        typography = FenixTypographyTheme.textBaseSmall
    ),
    /**
     * textSeparator has the same values as feeDefault (secondary, textBaseMedium).
     * conditionsTextSeparator has the same values as sponsoringLabel (tertiary, textBaseSmall)
     * rather than the warning color of conditions.
     */
    textSeparator(
        textColor = FenixColorTheme.textColorSecondary,
        typography = FenixTypographyTheme.textBaseMedium
    ),
    conditionsTextSeparator(
        textColor = FenixColorTheme.textColorTertiary,
        typography = FenixTypographyTheme.textBaseSmall
    );
}
