package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Spacing of [FenixToggleViewHeadline] around its title and toggles, and the title's text: its
 * typography, weight and colour.
 */
data class ButtonAndTitleSpacing(
    val horizontalSpacing: Dp,
    val verticalSpacing: Dp,
    val containerVerticalSpacing: Dp,
    val bottomContainerVerticalSpacing: Dp,
    val textCountFontType: Typography,
    val textCountFontWeight: FontWeight,
    val textCountColor: Color,
) {
    companion object {
        @Composable
        fun defaultSpacing(): ButtonAndTitleSpacing {
            val sizing = LocalSizingTheme.current
            return ButtonAndTitleSpacing(
                horizontalSpacing = sizing.spacingComponentXlarge,
                verticalSpacing = sizing.spacingComponentSmall,
                containerVerticalSpacing = sizing.spacingComponentMedium,
                bottomContainerVerticalSpacing = sizing.spacingComponentMedium,
                textCountFontType = LocalTypographyTheme.current.textTitleMedium,
                textCountFontWeight = FontWeight.Bold,
                textCountColor = LocalColorTheme.current.textColorPrimary,
            )
        }
    }
}
