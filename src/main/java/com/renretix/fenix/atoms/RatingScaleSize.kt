/*
 * Each rating scale size pairs an icon size with a gap between icons, both read from the sizing
 * theme.
 */
package com.renretix.fenix.atoms

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

enum class RatingScaleSize(val iconSize: Dp, val gap: Dp) {
    /**
     * The spacing tokens run against the icon sizes: the smallest icons take the xlarge gap token.
     */
    small(
        iconSize = FenixSizingTheme.iconSizeSmall,
        gap = FenixSizingTheme.spacingComponentXlarge
    ),
    medium(
        iconSize = FenixSizingTheme.iconSizeMedium,
        gap = FenixSizingTheme.spacingComponentSmall
    ),
    xlarge(
        iconSize = FenixSizingTheme.iconSizeXlarge,
        gap = FenixSizingTheme.spacingComponentXsmall
    )
}
