/*
 * Gives each toggle size an icon size and a shape width and height from the sizing theme. There is
 * no large entry, so medium steps straight to xlarge.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Every entry gives width and height the same token, so each shape is square.
 */
enum class ToggleIconSizes(val iconSize: Dp, val shapeWidth: Dp, val shapeHeight: Dp) {
    small(
        iconSize = FenixSizingTheme.iconSizeSmall,
        shapeWidth = FenixSizingTheme.shapeSizeAction06,
        shapeHeight = FenixSizingTheme.shapeSizeAction06
    ),
    medium(
        iconSize = FenixSizingTheme.iconSizeMedium,
        shapeWidth = FenixSizingTheme.shapeSizeAction08,
        shapeHeight = FenixSizingTheme.shapeSizeAction08
    ),
    xlarge(
        iconSize = FenixSizingTheme.iconSizeXlarge,
        shapeWidth = FenixSizingTheme.shapeSizeAction12,
        shapeHeight = FenixSizingTheme.shapeSizeAction12
    )
}
