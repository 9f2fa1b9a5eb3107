/*
 * Maps eight named size steps, from xxsmall to xxxlarge, to a shape height read from
 * FenixSizingTheme, so callers pick a stack height by step instead of by a raw Dp value.
 */
package com.renretix.fenix.atoms

import androidx.compose.ui.unit.Dp

import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

enum class ThumbnailStackHeight(val shapeHeight: Dp) {
    xxsmall(shapeHeight = FenixSizingTheme.shapeSizeAction06),
    xsmall(shapeHeight = FenixSizingTheme.shapeSizeAction08),
    small(shapeHeight = FenixSizingTheme.shapeSizeAction10),
    medium(shapeHeight = FenixSizingTheme.shapeSizeAction12),
    large(shapeHeight = FenixSizingTheme.shapeSizeAction14),
    xlarge(shapeHeight = FenixSizingTheme.shapeSizeAction16),
    xxlarge(shapeHeight = FenixSizingTheme.shapeSizeAction18),
    xxxlarge(shapeHeight = FenixSizingTheme.shapeSizeAction20),
}
