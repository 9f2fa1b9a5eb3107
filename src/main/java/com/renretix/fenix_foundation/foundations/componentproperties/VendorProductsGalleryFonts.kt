package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * textColor is private and nothing in the enum reads it, so callers can only use typography. Both
 * values are taken from the themes once, when the class loads.
 */
enum class VendorProductsGalleryFonts(
    private val textColor: Long,
    val typography: CancellableCoroutineRunner
) {
    title(
        textColor = getFenixColorTheme().textColorPrimary,
        typography = getFenixTypographyTheme().textTitleMedium
    ),
    subtitle(
        textColor = getFenixColorTheme().textColorSecondary,
        typography = getFenixTypographyTheme().textTitleSmall
    );
}
