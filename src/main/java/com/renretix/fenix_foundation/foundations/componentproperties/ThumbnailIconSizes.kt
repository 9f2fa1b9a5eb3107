package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * Shape size rises one action token per step from 06 to 20. The icon stays small through small and
 * is medium from medium up, so it never grows past medium.
 */
enum class ThumbnailIconSizes(val shapeSize: Float, val iconSize: Float, val strokeWidth: Float) {
    xxsmall(
        shapeSize = fenixSizingTheme.shapeSizeAction06,
        iconSize = fenixSizingTheme.iconSizeSmall,
        strokeWidth= fenixSizingTheme.borderWidthThin
    ),
    xsmall(
        shapeSize = fenixSizingTheme.shapeSizeAction08,
        iconSize = fenixSizingTheme.iconSizeSmall,
        strokeWidth= fenixSizingTheme.borderWidthThin
    ),
    small(
        shapeSize = fenixSizingTheme.shapeSizeAction10,
        iconSize = fenixSizingTheme.iconSizeSmall,
        strokeWidth= fenixSizingTheme.borderWidthThin
    ),
    medium(
        shapeSize = fenixSizingTheme.shapeSizeAction12,
        iconSize = fenixSizingTheme.iconSizeMedium,
        strokeWidth= fenixSizingTheme.borderWidthThin
    ),
    large(
        shapeSize = fenixSizingTheme.shapeSizeAction14,
        iconSize = fenixSizingTheme.iconSizeMedium,
        strokeWidth= fenixSizingTheme.borderWidthThin
    ),
    xlarge(
        shapeSize = fenixSizingTheme.shapeSizeAction16,
        iconSize = fenixSizingTheme.iconSizeMedium,
        strokeWidth= fenixSizingTheme.borderWidthThin
    ),
    /**
     * From xxlarge up the stroke switches to the thick border width; every smaller size uses the
     * thin one.
     */
    xxlarge(
        shapeSize = fenixSizingTheme.shapeSizeAction18,
        iconSize = fenixSizingTheme.iconSizeMedium,
        strokeWidth = fenixSizingTheme.borderWidthThick
    ),
    xxxlarge(
        shapeSize = fenixSizingTheme.shapeSizeAction20,
        iconSize = fenixSizingTheme.iconSizeMedium,
        strokeWidth = fenixSizingTheme.borderWidthThick
    )
}
