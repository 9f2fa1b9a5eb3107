package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.primitives.Shadow
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Look of a tooltip: its bubble (colour, corners, shadow, widest size), its arrow, and the
 * spacing of its icon, text and close button.
 */
data class TooltipStyle(
    val backgroundColor: Color,
    val cornerRadius: Dp,
    val shape: Dp,
    val shadow: Shadow,
    val maxWidth: Dp,
    val arrowSize: Dp,
    val iconStart: Dp,
    val iconTop: Dp,
    val iconSize: Dp,
    val iconColor: Color,
    val textStart: Dp,
    val textStartWithIcon: Dp,
    val textBottom: Dp,
    val textStyle: Typography,
    val textColor: Color,
    val spacing: Dp,
    val closeableSpacing: Dp,
    val closeTop: Dp,
    val closeEnd: Dp,
    val closeIconSize: Dp,
    val closeIconColor: Color,
) {
    companion object {
        @Composable
        fun defaultStyle(): TooltipStyle {
            val colors = LocalColorTheme.current
            val sizing = LocalSizingTheme.current
            return TooltipStyle(
                backgroundColor = colors.shapeColorSurfaceSecondary,
                cornerRadius = sizing.borderRadius02,
                shape = sizing.borderRadius01,
                shadow = LocalShadowTheme.current.shadowMedium,
                maxWidth = sizing.size80,
                arrowSize = sizing.size02,
                iconStart = sizing.spacingComponentLarge,
                iconTop = sizing.spacingComponentMedium,
                iconSize = sizing.iconSizeSmall,
                iconColor = colors.iconColorInverted,
                textStart = sizing.spacingComponentLarge,
                textStartWithIcon = sizing.spacingComponentSmall,
                textBottom = sizing.spacingComponentMedium,
                textStyle = LocalTypographyTheme.current.textBaseMedium,
                textColor = colors.textColorInverted,
                spacing = sizing.spacingComponentLarge,
                closeableSpacing = sizing.spacingComponentSmall,
                closeTop = sizing.spacingComponentMedium,
                closeEnd = sizing.spacingComponentMedium,
                closeIconSize = sizing.iconSizeSmall,
                closeIconColor = colors.iconColorInverted,
            )
        }
    }
}
