package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * Width and height always use the same token, so every size is square. Only the icon size and the
 * shape token change between sizes.
 */
enum class ToggleIconSizes(val iconSize: Float, val shapeWidth: Float, val shapeHeight: Float) {
    small(
        iconSize = fenixSizingTheme.iconSizeSmall,
        shapeWidth = fenixSizingTheme.shapeSizeAction06,
        shapeHeight = fenixSizingTheme.shapeSizeAction06
    ),
    medium(
        iconSize = fenixSizingTheme.iconSizeMedium,
        shapeWidth = fenixSizingTheme.shapeSizeAction08,
        shapeHeight = fenixSizingTheme.shapeSizeAction08
    ),
    xlarge(
        iconSize = fenixSizingTheme.iconSizeXlarge,
        shapeWidth = fenixSizingTheme.shapeSizeAction12,
        shapeHeight = fenixSizingTheme.shapeSizeAction12
    )
}
