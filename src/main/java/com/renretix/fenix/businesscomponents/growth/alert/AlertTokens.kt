package com.renretix.fenix.businesscomponents.growth.alert

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Spacings, sizes and text styles of [FenixAlert], read from the current theme.
 */
internal data class AlertTokens(
    val horizontalPadding: Dp,
    val topPadding: Dp,
    val bottomPadding: Dp,
    val extendedBottomPadding: Dp,
    val ctaBottomPadding: Dp,
    val iconSize: Dp,
    val iconCornerRadius: Dp,
    val iconBackgroundColor: Color,
    val textStartPadding: Dp,
    val textSpacing: Dp,
    val closeButtonPadding: Dp,
    val titleStyle: Typography,
    val descriptionStyle: Typography,
) {
    companion object {
        @Composable
        fun current(): AlertTokens {
            val sizing = LocalSizingTheme.current
            val typography = LocalTypographyTheme.current
            return AlertTokens(
                horizontalPadding = sizing.spacingComponentLarge,
                topPadding = sizing.spacingComponentLarge,
                bottomPadding = sizing.spacingComponentLarge,
                extendedBottomPadding = sizing.spacingComponentXlarge,
                ctaBottomPadding = sizing.spacingComponentMedium,
                iconSize = sizing.iconSizeXlarge,
                iconCornerRadius = sizing.borderRadius02,
                iconBackgroundColor = LocalColorTheme.current.shapeColorSurfaceSecondary,
                textStartPadding = sizing.spacingComponentMedium,
                textSpacing = sizing.spacingComponentXsmall,
                closeButtonPadding = sizing.spacingComponentXsmall,
                titleStyle = typography.textTitleSmall,
                descriptionStyle = typography.textBaseSmall,
            )
        }
    }
}
