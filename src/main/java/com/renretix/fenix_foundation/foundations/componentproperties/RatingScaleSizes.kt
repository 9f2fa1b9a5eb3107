/*
 * Gives each rating scale size an icon size and a gap from the sizing theme. Each entry takes the
 * tokens of its own level: small with the Xsmall gap, medium with Small, xlarge with Xlarge.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

enum class RatingScaleSizes(val iconSize: Dp, val gap: Dp) {
    small(iconSize = FenixSizingTheme.iconSizeSmall, gap = FenixSizingTheme.spacingComponentXsmall),
    medium(iconSize = FenixSizingTheme.iconSizeMedium, gap = FenixSizingTheme.spacingComponentSmall),
    xlarge(iconSize = FenixSizingTheme.iconSizeXlarge, gap = FenixSizingTheme.spacingComponentXlarge)
}
