/*
 * Pairs each text role on a vendor card with a fixed theme color and Typography, taken from
 * FenixColorTheme and FenixTypographyTheme. Both values are read once, when the enum class is
 * first loaded, so each entry keeps what those theme properties held at that moment. Callers pick
 * an entry and read its textColor and typography together.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Entry order sets the ordinal values. ETADefault is ordinal 5 here, and inserting an entry above
 * it would shift it to 6 for anything that stores ordinals.
 */
enum class VendorCardFonts(val textColor: Color, val typography: Typography) {
    status(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textHighlightMedium
    ),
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
    cpc(
        textColor = FenixColorTheme.textColorTertiary,
        typography = FenixTypographyTheme.textBaseSmall
    ),
    ETADefault(
        textColor = FenixColorTheme.textColorSecondary,
        typography = FenixTypographyTheme.textBaseMedium
    ),
    /**
     * ETAQuick and ETADelay share textHighlightMedium and differ only in color: positive versus
     * error.
     */
    ETAQuick(
        textColor = FenixColorTheme.textColorFeedbackPositive,
        typography = FenixTypographyTheme.textHighlightMedium
    ),
    ETADelay(
        textColor = FenixColorTheme.textColorFeedbackError,
        typography = FenixTypographyTheme.textHighlightMedium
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
    /**
     * feePlusDiscount and feeDiscount hold identical values, as do feeFree and feePlusFree.
     * Editing one entry of a pair does not change the other.
     */
    feePlusDiscount(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textBaseMedium
    ),
    feeDiscount(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textBaseMedium
    ),
    originalFee(
        textColor = FenixColorTheme.textColorTertiary,
        typography = FenixTypographyTheme.textUtilityStrikethrough
    );
}
