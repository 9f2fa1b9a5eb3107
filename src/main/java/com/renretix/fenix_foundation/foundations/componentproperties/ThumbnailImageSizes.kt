/*
 * Gives nine thumbnail image sizes a shape size and a stroke width from the sizing theme, with no
 * icon or typography. From xxsmall to xxxlarge, the entries use the same shape and stroke tokens
 * as ThumbnailIconSizes and ThumbnailLabelSizes.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

enum class ThumbnailImageSizes(val shapeSize: Dp, val strokeWidth: Dp) {
    /**
     * Only thumbnail size on shapeSizeAction04; neither ThumbnailIconSizes nor ThumbnailLabelSizes
     * has an xxxsmall entry.
     */
    xxxsmall(
        shapeSize = FenixSizingTheme.shapeSizeAction04,
        strokeWidth = FenixSizingTheme.borderWidthThin
    ),
    xxsmall(
        shapeSize = FenixSizingTheme.shapeSizeAction06,
        strokeWidth = FenixSizingTheme.borderWidthThin
    ),
    xsmall(
        shapeSize = FenixSizingTheme.shapeSizeAction08,
        strokeWidth = FenixSizingTheme.borderWidthThin
    ),
    small(
        shapeSize = FenixSizingTheme.shapeSizeAction10,
        strokeWidth = FenixSizingTheme.borderWidthThin
    ),
    medium(
        shapeSize = FenixSizingTheme.shapeSizeAction12,
        strokeWidth = FenixSizingTheme.borderWidthThin
    ),
    large(
        shapeSize = FenixSizingTheme.shapeSizeAction14,
        strokeWidth = FenixSizingTheme.borderWidthThin
    ),
    xlarge(
        shapeSize = FenixSizingTheme.shapeSizeAction16,
        strokeWidth = FenixSizingTheme.borderWidthThin
    ),
    /**
     * The stroke switches from thin to thick here, at the same step as in the icon and label
     * thumbnail enums.
     */
    xxlarge(
        shapeSize = FenixSizingTheme.shapeSizeAction18,
        strokeWidth = FenixSizingTheme.borderWidthThick
    ),
    xxxlarge(
        shapeSize = FenixSizingTheme.shapeSizeAction20,
        strokeWidth = FenixSizingTheme.borderWidthThick
    )

}
