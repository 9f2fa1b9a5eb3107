package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * Icon size and gap grow together: each step moves both to the next theme token.
 */
enum class RatingScaleSizes(val iconSize: Float, val gap: Float) {
    small(iconSize = fenixSizingTheme.iconSizeSmall, gap = fenixSizingTheme.spacingComponentXsmall),
    medium(iconSize = fenixSizingTheme.iconSizeMedium, gap = fenixSizingTheme.spacingComponentSmall),
    xlarge(iconSize = fenixSizingTheme.iconSizeXlarge, gap = fenixSizingTheme.spacingComponentXlarge)
}
