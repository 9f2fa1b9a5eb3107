/*
 * Defines eight thumbnail sizes, each combining a shape size, an icon size and a stroke width from
 * the sizing theme. Shape size moves up one action token per step, from shapeSizeAction06 at
 * xxsmall to shapeSizeAction20 at xxxlarge. Icon size and stroke width change only at a single
 * threshold each.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

enum class ThumbnailIconSizes(val shapeSize: Dp, val iconSize: Dp, val strokeWidth: Dp) {
    xxsmall(
        shapeSize = FenixSizingTheme.shapeSizeAction06,
        iconSize = FenixSizingTheme.iconSizeSmall,
        strokeWidth= FenixSizingTheme.borderWidthThin
    ),
    xsmall(
        shapeSize = FenixSizingTheme.shapeSizeAction08,
        iconSize = FenixSizingTheme.iconSizeSmall,
        strokeWidth= FenixSizingTheme.borderWidthThin
    ),
    small(
        shapeSize = FenixSizingTheme.shapeSizeAction10,
        iconSize = FenixSizingTheme.iconSizeSmall,
        strokeWidth= FenixSizingTheme.borderWidthThin
    ),
    /**
     * First entry with the medium icon size; every larger entry keeps it, so icon size switches
     * only once across the scale.
     */
    medium(
        shapeSize = FenixSizingTheme.shapeSizeAction12,
        iconSize = FenixSizingTheme.iconSizeMedium,
        strokeWidth= FenixSizingTheme.borderWidthThin
    ),
    large(
        shapeSize = FenixSizingTheme.shapeSizeAction14,
        iconSize = FenixSizingTheme.iconSizeMedium,
        strokeWidth= FenixSizingTheme.borderWidthThin
    ),
    xlarge(
        shapeSize = FenixSizingTheme.shapeSizeAction16,
        iconSize = FenixSizingTheme.iconSizeMedium,
        strokeWidth= FenixSizingTheme.borderWidthThin
    ),
    /**
     * From here up the stroke is thick; every smaller entry uses the thin border width.
     */
    xxlarge(
        shapeSize = FenixSizingTheme.shapeSizeAction18,
        iconSize = FenixSizingTheme.iconSizeMedium,
        strokeWidth = FenixSizingTheme.borderWidthThick
    ),
    xxxlarge(
        shapeSize = FenixSizingTheme.shapeSizeAction20,
        iconSize = FenixSizingTheme.iconSizeMedium,
        strokeWidth = FenixSizingTheme.borderWidthThick
    )
}
