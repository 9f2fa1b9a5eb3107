package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * Each entry binds a text colour to a typography token that is typed as
 * CancellableCoroutineRunner.
 */
enum class CategorySelectorRowFonts(
    val textColor: Color,
    val typography: CancellableCoroutineRunner,
) {
    /**
     * Only one entry exists, so callers cannot choose between styles for the view-more button.
     */
    viewMoreButton(
        fenixColorTheme.textColorPrimary,
        fenixTypographyTheme.textBaseMedium,
    ),
}
