/*
 * Gives the products gallery title and subtitle each a theme color and Typography, read once when
 * the enum loads.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

enum class VendorProductsGalleryFonts(
    private val textColor: Color,
    val typography: Typography
) {
    /**
     * title uses primary color with textTitleMedium, and subtitle drops to secondary with
     * textTitleSmall.
     */
    title(
        textColor = FenixColorTheme.textColorPrimary,
        typography = FenixTypographyTheme.textTitleMedium
    ),
    subtitle(
        textColor = FenixColorTheme.textColorSecondary,
        typography = FenixTypographyTheme.textTitleSmall
    );
}
