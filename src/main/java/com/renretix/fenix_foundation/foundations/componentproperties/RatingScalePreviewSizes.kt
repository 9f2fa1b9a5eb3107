package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * Holds the same values as the small and medium entries of RatingScaleSizes but has no xlarge;
 * changing one enum leaves the other as it was.
 */
enum class RatingScalePreviewSizes(val iconSize: Float, val gap: Float) {
    small(iconSize = fenixSizingTheme.iconSizeSmall, gap = fenixSizingTheme.spacingComponentXsmall),
    medium(iconSize = fenixSizingTheme.iconSizeMedium, gap = fenixSizingTheme.spacingComponentSmall)
}
