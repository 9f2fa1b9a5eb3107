/*
 * Maps each text role of a small product card to a color and typography pair from the shared theme
 * objects, so a caller reads both from one entry. Entries are built once, when the enum is first
 * initialized, and keep whatever the theme properties returned at that moment.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

enum class ProductCardSmallFonts(val textColor: Color, val typography: Typography) {
    /**
     * Only entry that uses the strikethrough typography.
     */
    originalPrice(
        textColor = FenixColorTheme.textColorTertiary,
        typography = FenixTypographyTheme.textUtilityStrikethrough
    ),
    originalPriceUnit(
        textColor = FenixColorTheme.textColorTertiary,
        typography = FenixTypographyTheme.textHighlightLarge
    ),
    discountedPrice(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textTitleSmall
    ),
    productName(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textBaseMedium
    ),
    /**
     * Uses the same textHighlightSmall as productPricePerUnit, so only the color tells them apart:
     * primary here, tertiary there.
     */
    productUnit(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textHighlightSmall
    ),
    productPricePerUnit(
        textColor = FenixColorTheme.textColorTertiary,
        typography = FenixTypographyTheme.textHighlightSmall
    ),
    separatorProductPricePerUnit(
        textColor = FenixColorTheme.textColorSecondary,
        typography = FenixTypographyTheme.textHighlightMedium
    ),
    /**
     * Same typography as separatorProductPricePerUnit, but the primary color instead of secondary.
     */
    tagLabel(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textHighlightMedium
    )
}
