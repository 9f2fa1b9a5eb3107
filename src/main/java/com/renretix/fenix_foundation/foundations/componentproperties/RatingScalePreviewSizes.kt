/*
 * Pairs an icon size with a gap from the sizing theme; both entries use the same tokens as the
 * same-named RatingScaleSizes entries.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

enum class RatingScalePreviewSizes(val iconSize: Dp, val gap: Dp) {
    small(iconSize = FenixSizingTheme.iconSizeSmall, gap = FenixSizingTheme.spacingComponentXsmall),
    medium(iconSize = FenixSizingTheme.iconSizeMedium, gap = FenixSizingTheme.spacingComponentSmall)
}
