package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * Each size carries a separate height and width, so a field is not assumed to be square.
 */
enum class CodeFieldSizes (
    val shapeHeight: Dp,
    val shapeWidth: Dp,
    val gap: Dp
){
    /**
     * Both sizes share the same gap, so only the shape dimensions differ between medium and large.
     */
    medium(
        shapeHeight = fenixSizingTheme.shapeSizeAction12,
        shapeWidth = fenixSizingTheme.shapeSizeAction10,
        gap = fenixSizingTheme.spacingComponentXlarge,
    ),
    large(
        shapeHeight = fenixSizingTheme.shapeSizeAction16,
        shapeWidth = fenixSizingTheme.shapeSizeAction14,
        gap = fenixSizingTheme.spacingComponentXlarge,
    )
}
