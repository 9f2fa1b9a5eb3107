/*
 * Pairs each alert kind with a background colour and a text colour from the colour theme, so one
 * value sets both.
 */
package com.renretix.fenix_foundation.foundations.componentproperties

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

enum class AlertType(
    val backgroundColor: Color,
    val typographyColor: Color,
){
    warning(
        FenixColorTheme.shapeColorSurfaceFeedbackWarning,
        FenixColorTheme.textColorPrimary,
    ),
    /**
     * Uses the inverted text colour, where warning uses the primary text colour.
     */
    informative(
        FenixColorTheme.shapeColorSurfaceFeedbackInformative,
        FenixColorTheme.textColorInverted,
    ),
}
