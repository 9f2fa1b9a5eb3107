package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/** Colours, spacing and text styles of the full-screen error page, read from the current theme. */
data class ErrorPageTokens(
    val backgroundColor: Color,
    val contentHorizontalPadding: Dp,
    val titleTopSpacing: Dp,
    val titleStyle: Typography,
    val titleColor: Color,
    val messageTopSpacing: Dp,
    val messageStyle: Typography,
    val messageColor: Color,
    val buttonsHorizontalPadding: Dp,
    val buttonsBottomPadding: Dp,
    val buttonsSpacing: Dp,
) {
    companion object {
        @Composable
        fun current(): ErrorPageTokens {
            val colors = LocalColorTheme.current
            val sizing = LocalSizingTheme.current
            val typography = LocalTypographyTheme.current
            return ErrorPageTokens(
                backgroundColor = colors.shapeColorSurfacePrimary,
                contentHorizontalPadding = sizing.spacingLayoutLarge,
                titleTopSpacing = sizing.spacingLayoutLarge,
                titleStyle = typography.textTitleLarge,
                titleColor = colors.textColorPrimary,
                messageTopSpacing = sizing.spacingComponentMedium,
                messageStyle = typography.textBaseLarge,
                messageColor = colors.textColorSecondary,
                buttonsHorizontalPadding = sizing.spacingLayoutMedium,
                buttonsBottomPadding = sizing.spacingLayoutMedium,
                buttonsSpacing = sizing.spacingComponentMedium,
            )
        }
    }
}
