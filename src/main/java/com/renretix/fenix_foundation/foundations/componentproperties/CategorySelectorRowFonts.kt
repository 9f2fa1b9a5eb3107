package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Each entry binds a text colour to a typography token that is typed as
 * Typography.
 */
enum class CategorySelectorRowFonts(
    val textColor: Color,
    val typography: Typography,
) {
    /**
     * Only one entry exists, so callers cannot choose between styles for the view-more button.
     */
    viewMoreButton(
        FenixColorTheme.textColorPrimary,
        FenixTypographyTheme.textBaseMedium,
    ),
}
