/*
 * Maps each interaction state of the view-more button to a border stroke colour and a background
 * colour, both read from the colour theme.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

enum class CategorySelectorRowViewMoreButtonStates(
    val viewMoreButtonBorderStrokeColor: Color,
    val viewMoreButtonBackgroundColor: Color,
) {
    /**
     * Enabled takes the primary background colour, while hover and pressed take action surface
     * colours.
     */
    enabled(
        FenixColorTheme.shapeColorStrokeActionEnabledDefault,
        FenixColorTheme.shapeColorBackgroundPrimary,
    ),
    hover(
        FenixColorTheme.shapeColorStrokeActionHoverDefault,
        FenixColorTheme.shapeColorSurfaceActionDefaultHover,
    ),
    pressed(
        FenixColorTheme.shapeColorStrokeActionPressedDefault,
        FenixColorTheme.shapeColorSurfaceActionDefaultPressed,
    ),
}
