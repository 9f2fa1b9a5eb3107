package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * Has one more step at the low end than ThumbnailIconSizes, xxxsmall at shapeSizeAction04, and
 * otherwise uses the same shape and stroke tokens by size name.
 */
enum class ThumbnailImageSizes(val shapeSize: Float, val strokeWidth: Float) {
    xxxsmall(
        shapeSize = fenixSizingTheme.shapeSizeAction04,
        strokeWidth = fenixSizingTheme.borderWidthThin
    ),
    xxsmall(
        shapeSize = fenixSizingTheme.shapeSizeAction06,
        strokeWidth = fenixSizingTheme.borderWidthThin
    ),
    xsmall(
        shapeSize = fenixSizingTheme.shapeSizeAction08,
        strokeWidth = fenixSizingTheme.borderWidthThin
    ),
    small(
        shapeSize = fenixSizingTheme.shapeSizeAction10,
        strokeWidth = fenixSizingTheme.borderWidthThin
    ),
    medium(
        shapeSize = fenixSizingTheme.shapeSizeAction12,
        strokeWidth = fenixSizingTheme.borderWidthThin
    ),
    large(
        shapeSize = fenixSizingTheme.shapeSizeAction14,
        strokeWidth = fenixSizingTheme.borderWidthThin
    ),
    xlarge(
        shapeSize = fenixSizingTheme.shapeSizeAction16,
        strokeWidth = fenixSizingTheme.borderWidthThin
    ),
    /**
     * The stroke turns thick at the same xxlarge step as in the other thumbnail enums.
     */
    xxlarge(
        shapeSize = fenixSizingTheme.shapeSizeAction18,
        strokeWidth = fenixSizingTheme.borderWidthThick
    ),
    xxxlarge(
        shapeSize = fenixSizingTheme.shapeSizeAction20,
        strokeWidth = fenixSizingTheme.borderWidthThick
    )

}
