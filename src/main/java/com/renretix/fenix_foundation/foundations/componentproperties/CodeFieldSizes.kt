/*
 * Gives each code field size the height and width of one entry shape and the gap between shapes,
 * all read from the sizing theme.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

enum class CodeFieldSizes (
    val shapeHeight: Dp,
    val shapeWidth: Dp,
    val gap: Dp
){
    medium(
        shapeHeight = FenixSizingTheme.shapeSizeAction12,
        shapeWidth = FenixSizingTheme.shapeSizeAction10,
        gap = FenixSizingTheme.spacingComponentXlarge,
    ),
    /**
     * Keeps medium's gap, so only the shape height and width grow.
     */
    large(
        shapeHeight = FenixSizingTheme.shapeSizeAction16,
        shapeWidth = FenixSizingTheme.shapeSizeAction14,
        gap = FenixSizingTheme.spacingComponentXlarge,
    )
}
