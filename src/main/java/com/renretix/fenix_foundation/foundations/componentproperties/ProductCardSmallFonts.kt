package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * Each entry pairs a theme text color with a typography style, both read from the shared Fenix
 * themes, so a theme change restyles every card using these entries.
 */
enum class ProductCardSmallFonts(val textColor: Long, val typography: CancellableCoroutineRunner) {
    /**
     * Shares the tertiary color with originalPriceUnit and productPricePerUnit; only this entry
     * uses the strikethrough style.
     */
    originalPrice(
        textColor = fenixColorTheme.textColorTertiary,
        typography = fenixTypographyTheme.textUtilityStrikethrough
    ),
    originalPriceUnit(
        textColor = fenixColorTheme.textColorTertiary,
        typography = fenixTypographyTheme.textHighlightLarge
    ),
    discountedPrice(
        textColor = fenixColorTheme.textColorPrimary,
        typography = fenixTypographyTheme.textTitleSmall
    ),
    productName(
        textColor = fenixColorTheme.textColorPrimary,
        typography = fenixTypographyTheme.textBaseMedium
    ),
    productUnit(
        textColor = fenixColorTheme.textColorPrimary,
        typography = fenixTypographyTheme.textHighlightSmall
    ),
    productPricePerUnit(
        textColor = fenixColorTheme.textColorTertiary,
        typography = fenixTypographyTheme.textHighlightSmall
    ),
    separatorProductPricePerUnit(
        textColor = fenixColorTheme.textColorSecondary,
        typography = fenixTypographyTheme.textHighlightMedium
    ),
    /**
     * Same style as separatorProductPricePerUnit but with the primary color instead of the
     * secondary.
     */
    tagLabel(
        textColor = fenixColorTheme.textColorPrimary,
        typography = fenixTypographyTheme.textHighlightMedium
    )
}
