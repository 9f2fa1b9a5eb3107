package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/** Look of [FenixViewModeSelector]: its paddings, the gap between its controls, divider and title. */
data class ViewModeSelectorStyle(
    val paddingTop: Dp,
    val paddingBottom: Dp,
    val verticalPadding: Dp,
    val horizontalPadding: Dp,
    val spacing: Dp,
    val dividerColor: Color,
    val textStyle: Typography,
    val textColor: Color,
) {
    companion object {
        @Composable
        fun default(): ViewModeSelectorStyle {
            val sizing = LocalSizingTheme.current
            val colors = LocalColorTheme.current
            return ViewModeSelectorStyle(
                paddingTop = sizing.spacingComponentMedium,
                paddingBottom = sizing.spacingComponentMedium,
                verticalPadding = sizing.spacingComponentSmall,
                horizontalPadding = sizing.spacingComponentXlarge,
                spacing = sizing.spacingComponentMedium,
                dividerColor = colors.shapeColorStrokePrimary,
                textStyle = LocalTypographyTheme.current.textTitleSmall,
                textColor = colors.textColorPrimary,
            )
        }
    }
}
