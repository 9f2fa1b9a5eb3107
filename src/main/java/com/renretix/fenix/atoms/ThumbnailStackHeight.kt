package com.renretix.fenix.atoms

import androidx.compose.ui.unit.Dp

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * Each height maps to a sizing-theme token, rising in steps from shapeSizeAction06 to
 * shapeSizeAction20.
 */
enum class ThumbnailStackHeight(val shapeHeight: Dp) {
    xxsmall(shapeHeight = fenixSizingTheme.shapeSizeAction06),
    xsmall(shapeHeight = fenixSizingTheme.shapeSizeAction08),
    small(shapeHeight = fenixSizingTheme.shapeSizeAction10),
    medium(shapeHeight = fenixSizingTheme.shapeSizeAction12),
    large(shapeHeight = fenixSizingTheme.shapeSizeAction14),
    xlarge(shapeHeight = fenixSizingTheme.shapeSizeAction16),
    xxlarge(shapeHeight = fenixSizingTheme.shapeSizeAction18),
    xxxlarge(shapeHeight = fenixSizingTheme.shapeSizeAction20),
}
